set -e
T=target C=node_modules/@capacitor/android/capacitor/src/main
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -types jar aar bundle -retrieve "$T/lib/[artifact]-[revision].[ext]"
mkdir -p $T/r $T/g $T/x
aapt2 compile --dir $C/res -o $T/r/c.zip
for a in $T/lib/*.aar; do
  d=$T/x/${a##*/}
  unzip -qo $a -d $d
  cp $d/classes.jar $d.jar
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $T/r/${a##*/}.zip
  P="$P --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt2 link -o $T/app.apk -I $T/lib/android-all-* --manifest src/main/AndroidManifest.xml $T/r/* -A src/main/assets -A $C/assets --java $T/g --custom-package com.getcapacitor.android $P
CP="$T/c:$T/lib/*:$T/x/*:src/test/resources"
javac -d $T/c -cp "$CP" $(find src $C/java $T/g -name '*.java')
java -cp "$CP" org.junit.runner.JUnitCore org.galnerex.empcme_vc.MainActivityTest

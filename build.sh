#!/usr/bin/env bash
# Build, link the resources with R.java's ids, test.
set -e
m=~/.m2/repository
mvn -q test-compile
awk '/class/{t=$5} /int/{printf "com.renrania.books30620:%s/%s = 0x%x\n", t, $4, $6}' src/main/java/com/renrania/books30620/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -I $m/org/robolectric/android-all/14*/*.jar --stable-ids target/ids -o target/app.ap_
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar >target/m.jar
unzip -qod target/test-classes target/m.jar
mvn test

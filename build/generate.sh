#!/bin/bash
# Runs in generate-sources: makes R and target/resources.ap_ with Debian's aapt, unpacks the
# classes of the .aar libraries, and writes the config that points Robolectric at the resources.
set -e
T=${1:-$PWD/target}
mkdir -p $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
ASSETS=""
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $ASSETS \
    -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
for aar in $T/aar/*.aar; do
    dest=$T/classes
    [ "$(basename $aar)" = test-monitor.aar ] && dest=$T/test-classes
    unzip -p "$aar" classes.jar > $T/aar/classes.tmp.jar
    unzip -qo $T/aar/classes.tmp.jar -d $dest
done
rm -f $T/aar/classes.tmp.jar
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.prirevex.xieji
PROPS

#!/usr/bin/env bash
# Android steps the Maven build cannot do alone (run by maven-antrun-plugin in generate-sources):
# explode the AARs that maven-dependency-plugin copied to target/aar, put their classes on the class
# path (main: target/classes, test: target/test-classes), and let aapt build R for the app and every
# module and library package, and the resources.ap_ that Robolectric loads.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES="com.caldanor.labor.base com.caldanor.labor.common com.caldanor.labor.widget com.caldanor.labor.home
  com.caldanor.labor.service com.caldanor.labor.login com.caldanor.labor.union com.caldanor.labor.mine
  com.caldanor.labor.message com.caldanor.labor.qa com.caldanor.labor.integral com.caldanor.labor.position
  com.caldanor.labor.ticket com.caldanor.labor.activity"

explode() { # scope, classes dir
  mkdir -p "$2"
  for aar in "$T"/aar/"$1"/*/*.aar; do
    local d="$T/aar-x/$1/$(basename "$(dirname "$aar")")"
    if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
      # aapt 1 refuses <id name=".."/> inside values: write it as an item of type id
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
      # libraries still built against android.support (SmartRefreshLayout, ARouter): jetify their classes
      if [ "$1" = main ] && { unzip -p "$d/classes.jar" || true; } | grep -qa 'android/support/'; then
        java -cp "$T/jetifier/*" build/Jetify.java "$d/classes.jar" "$d/classes-jetified.jar"
        mv "$d/classes-jetified.jar" "$d/classes.jar"
      fi
      touch "$d/.done"
    fi
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then
        unzip -qo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 2>&1 | { grep -v 'excluded filename not matched' || true; }
      fi
    done
  done
}
explode main "$T/classes"
explode test "$T/test-classes"

# aapt: the app's resources first (the first -S wins), then every library's
args=(package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res)
extra=""
for d in "$T"/aar-x/main/*; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && extra="$extra:$p"
  fi
done
for p in $APP_PACKAGES; do extra="$extra:$p"; done
[ -d src/main/assets ] && args+=(-A src/main/assets)
mkdir -p "$T/generated-sources/r"
aapt "${args[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "${extra#:}" -F "$T/resources.ap_"

# Robolectric reads the resources from here
cfg="$T/test-classes/com/android/tools"
mkdir -p "$cfg"
{
  echo "android_resource_apk=$PWD/$T/resources.ap_"
  echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
  echo "android_custom_package=com.caldanor.labor.hbgh"
} > "$cfg/test_config.properties"

#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml), after the AARs are copied to target/aar and
# target/test-aar. Unpacks each, puts each AAR's classes on the class path (target/classes, or
# target/test-classes for test-only AARs), then has Debian's aapt build R for the app, for every
# AAR package and for the project packages that use R without importing it, and the resource
# package (.ap_) that Robolectric loads through test_config.properties.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
base=$(cd "$(dirname "$0")/../.." && pwd)
target=$base/target
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

packages=(unnamed vpn.client.activity vpn.client.views net.valvinex.whatismyip
  net.valvinex.common.internal.consent net.valvinex.support.ui)
resdirs=()
unpack() { # unpack each AAR of folder $1 once, into a folder of its own
  for file in "$1"/*.aar; do
    [[ -d ${file%.aar} ]] || unzip -qo "$file" -d "${file%.aar}"
  done
}
unpack "$target/aar"; unpack "$target/test-aar"
for aar in "$target"/aar/*/; do
  [[ -f $aar/classes.jar ]] && unzip -qo "$aar/classes.jar" -d "$target/classes"
  for lib in "$aar"/libs/*.jar; do [[ -f $lib ]] && unzip -qo "$lib" -d "$target/classes"; done
  if [[ -d $aar/res ]] && [[ -n $(ls -A "$aar/res") ]]; then
    resdirs+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$target"/test-aar/*/; do
  [[ -f $aar/classes.jar ]] && unzip -qo "$aar/classes.jar" -d "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/vpn-client.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/vpn-client.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=vpn.client
PROPS

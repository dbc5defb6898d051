#!/usr/bin/env bash
# Runs Debian's aapt (v1) over the app's res/ plus every AAR's res/ (unpacked by ../android-libs/unpack-aars.sh):
#   target/generated-sources/aapt/**/R.java  - R for the app package and for every library package (same ids)
#   target/aapt/resources.ap_               - compiled resources + binary manifest: Robolectric's binary resource mode
#   target/aapt/R.txt, target/aapt/public.xml - symbol table; every id as <public> lines (to pin ids: REPORT.md)
#   target/generated-test-resources/aapt/com/android/tools/test_config.properties - tells Robolectric where these are
# Needs: apt-get install -y aapt android-framework-res   (framework-res.apk is API 29: attrs newer than 29 won't link)
set -euo pipefail
cd "$(dirname "$0")"
APP_PACKAGE=com.garleria.quakewarning
# R classes that the first commit's code imports from packages of its own or of SDKs that are not on the class path
OWN_PACKAGES=(com.dramero.base com.dramero.privacy_dialog com.amap.api.navi com.elvishew.xlog com.kwad.sdk com.sigmob.sdk
  com.idsmanager.tallario video.player.res.ui com.synerel.search)
MANIFEST=../src/main/AndroidManifest.xml RES=../src/main/res ASSETS=../src/main/assets
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
LIBS=../android-libs/target/aar
OUT=target/aapt GEN=target/generated-sources/aapt TCFG=target/generated-test-resources/aapt/com/android/tools

# nothing changed since the last run (the app's res/manifest, the AAR list, this script)? keep its outputs
if [ -f "$OUT/resources.ap_" ] && grep -qs "=$PWD/" "$TCFG/test_config.properties" && [ -d "$GEN" ] && [ -z "$(find "$RES" \
    "$ASSETS" "$MANIFEST" "$LIBS/order.txt" "$0" -newer "$OUT/resources.ap_" 2>/dev/null | head -1)" ]; then
  exit 0
fi

res=(-S "$RES")          # first -S wins: app, then AARs in order (dependents before dependencies)
pkgs=("${OWN_PACKAGES[@]}")
while read -r d; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # a library needs its own R class only if it has resources (its R.txt is not empty)
  if [ -s "$d/R.txt" ] && [ "$pkg" != "$APP_PACKAGE" ] && [[ " ${pkgs[*]} " != *" $pkg "* ]]; then pkgs+=("$pkg"); fi
done < "$LIBS/order.txt"

rm -rf "$GEN"; mkdir -p "$OUT" "$GEN" "$TCFG"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res[@]}" -A "$ASSETS" -I "$FRAMEWORK_RES" \
  --custom-package "$APP_PACKAGE" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$GEN" -F "$OUT/resources.ap_" --output-text-symbols "$OUT" -P "$OUT/public.xml"

cat > "$TCFG/test_config.properties" <<PROPS
android_merged_manifest=$(cd .. && pwd)/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS

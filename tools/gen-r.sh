#!/bin/bash
# Generates R.java for the app (aapt) and for every AAR package (tools/lib-r.py, from each
# AAR's R.txt), a binary resource apk, and Robolectric's com/android/tools/test_config.properties.
# Usage: gen-r.sh BASEDIR BUILD_DIR   (Maven passes ${project.basedir} ${project.build.directory})
# Env:   AAPT (default aapt), ANDROID_FRAMEWORK_RES (the -I package; default Debian's API 29
#        framework-res.apk), FRAMEWORK_API (API level of that package; default 29 for Debian's)
set -euo pipefail
BASE=$1; OUT=$2
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if [ -z "${FRAMEWORK_API:-}" ]; then
  case "$FRAMEWORK" in
    /usr/share/android-framework-res/*) FRAMEWORK_API=29 ;;
    *android-all-1[4-9]*|*android-all-[2-9][0-9]*) FRAMEWORK_API=34 ;;
    *) FRAMEWORK_API=29 ;;
  esac
fi
command -v "$AAPT" >/dev/null || { echo "gen-r.sh: aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "gen-r.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }
APP_PKG=com.mgty.eqzd
MANIFEST=$BASE/src/main/AndroidManifest.xml
RGEN=$OUT/generated-sources/r
RESOUT=$OUT/resources
rm -rf "$RGEN"; mkdir -p "$RGEN" "$RESOUT"

# resource dirs: the app's first (it wins), then each AAR's non-empty res/ (main, then test-only)
RES_ARGS=(-S "$BASE/src/main/res")
AAR_RES=(); AAR_DIRS=()
for d in "$OUT"/aars/* "$OUT"/aars-test/*; do
  [ -d "$d" ] || continue
  AAR_DIRS+=("$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then RES_ARGS+=(-S "$d/res"); AAR_RES+=("$d/res"); fi
done
# AAR resources are written for aapt2: make them palatable to aapt v1 (idempotent, in place)
[ ${#AAR_RES[@]} -gt 0 ] && python3 "$BASE/tools/aapt1-compat.py" --max-api "$FRAMEWORK_API" "${AAR_RES[@]}"

ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets" -0 mp3 -0 wav)
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" -I "$FRAMEWORK" \
  -J "$RGEN" -F "$RESOUT/resources.ap_" --output-text-symbols "$RESOUT"

python3 "$BASE/tools/lib-r.py" "$RESOUT/R.txt" "$RGEN" "$APP_PKG" "${AAR_DIRS[@]}"

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$RESOUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "gen-r.sh: linked against $FRAMEWORK (API $FRAMEWORK_API): $RESOUT/resources.ap_"

#!/usr/bin/env bash
# Runs Debian's aapt (aapt1) over the app's res and every unpacked AAR's res:
#  - generates R.java for the app package and for each library package whose classes use their own R
#  - packages the binary resources (resources.ap_) that Robolectric loads in BINARY resources mode
#  - writes com/android/tools/test_config.properties onto the test class path
# Usage: aapt.sh <project basedir>   (called by Maven in generate-sources)
set -euo pipefail
BASE=$(cd "$1" && pwd)
T="$BASE/target"
AAPT="${AAPT:-aapt}"
FW="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
APP_PKG="${APP_PKG:-com.dalbenex.cloudleader}"
command -v "$AAPT" >/dev/null || { echo "aapt not found: run scripts/install-deps.sh" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: run scripts/install-deps.sh" >&2; exit 1; }

FILES="$T/aar-files"        # .aar files copied by maven-dependency-plugin (main/, test/)
AARS="$T/aar-main"          # one folder per main AAR
RES="$T/aapt/res"           # normalized copies of the AARs' res
GEN="$T/generated-sources/r"
OUT="$T/robolectric"
rm -rf "$T/aapt" "$GEN" "$OUT" "$AARS" "$T/aar-test"
mkdir -p "$RES" "$GEN" "$OUT/assets" "$AARS" "$T/classes" "$T/test-classes"

# unpack the AARs; their classes.jar (and libs/*.jar) go onto the main or test class path
unpack_classes() { # aar-dir dest
  [ -f "$1/classes.jar" ] && unzip -qo "$1/classes.jar" -d "$2"
  for j in "$1"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  return 0
}
for f in "$FILES"/main/*.aar; do
  d="$AARS/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  unpack_classes "$d" "$T/classes"
done
for f in "$FILES"/test/*.aar; do
  d="$T/aar-test/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; unpack_classes "$d" "$T/test-classes"
done

S_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AARS"/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$RES/$name"
    # aapt1 does not know the <id name="x"/> shorthand of newer AARs
    find "$RES/$name" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    S_ARGS+=(-S "$RES/$name")
  fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then cp -rn "$d/assets/." "$OUT/assets/"; fi
  # an R class is needed for each library package whose bytecode refers to <pkg>/R$...
  if [ -f "$d/classes.jar" ] && { unzip -p "$d/classes.jar" || true; } | grep -aq "${pkg//.//}/R\\$"; then
    PKGS+=("$pkg")
  fi
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
echo "aapt: ${#S_ARGS[@]} res args, extra packages: $EXTRA"

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$OUT/AndroidManifest.xml" \
  "${S_ARGS[@]}" \
  -A "$OUT/assets" \
  -I "$FW" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_" 2> >(grep -v 'libpng warning' >&2)
set +x

# Robolectric (binary resources mode) reads this from the test class path
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS

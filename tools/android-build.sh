#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources).
#   1. AAR classes.jar (+ libs/*.jar) -> target/classes (main) / target/test-classes (test AARs)
#      (maven-dependency-plugin copied the .aar files to target/aar/{main,test}/)
#   2. app res/ and AAR res/ -> target/aar-res/<name>/res, made digestible for aapt v1
#      (tools/prep_res.py; the app's copy is target/aar-res/app/res)
#   3. aapt v1: app res + AAR res -> target/resources.ap_ (with the binary manifest) and R.txt;
#      tools/gen_r.py writes R.java for the app package and for every library package that has an
#      R.txt (target/generated-sources/r); javac puts them in target/classes before kotlinc runs
#   4. target/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources)
# usage: android-build.sh BASEDIR BUILD_DIR APP_PACKAGE ANDROID_ALL_JAR
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3; ANDROID_ALL=$4
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "android-build.sh: needs Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res" >&2; exit 1; }

mkdir -p "$OUT/classes" "$OUT/test-classes"

# 1. classes (and res/, manifest, R.txt of each AAR under target/aar/unpacked/)
rm -rf "$OUT/aar/unpacked"
python3 "$BASE/tools/aar_unpack.py" "$OUT/aar/main" "$OUT/classes" "$OUT/aar/unpacked"
python3 "$BASE/tools/aar_unpack.py" "$OUT/aar/test" "$OUT/test-classes" "$OUT/aar/unpacked-test"

# 2. app and library resources, made digestible for aapt v1
args=("app=$BASE/src/main/res"); libs=()
for d in "$OUT"/aar/unpacked/*/; do
  name=$(basename "$d")
  [ -d "$d/res" ] && args+=("$name=$d/res")
  # a library whose R.txt lists symbols needs an R class of its own package at run time
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && libs+=("$p=$d/R.txt")
  fi
done
rm -rf "$OUT/aar-res"
python3 "$BASE/tools/prep_res.py" "$FW" "$OUT/aar-res" "$MANIFEST" "${args[@]}"

# 3. aapt v1 -> resources.ap_ + R.txt. The first -S wins, so the app's res/ comes first;
#    --auto-add-overlay lets later folders add resources of their own.
S=(-S "$OUT/aar-res/app/res")
for r in "$OUT"/aar-res/*/res; do [ -d "$r" ] && [ "$r" != "$OUT/aar-res/app/res" ] && S+=(-S "$r"); done
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
SYM=$OUT/aapt; GEN=$OUT/generated-sources/r
rm -rf "$SYM" "$GEN"; mkdir -p "$SYM" "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$OUT/aar-res/AndroidManifest.xml" -I "$FW" "${S[@]}" "${ASSETS[@]}" \
  -J "$SYM" --output-text-symbols "$SYM" \
  -F "$OUT/resources.ap_"
# R.java for the app and each library package, from R.txt (tools/gen_r.py), compiled ahead of kotlinc
python3 "$BASE/tools/gen_r.py" "$SYM/R.txt" "$OUT/aar-res" "$ANDROID_ALL" "$GEN" "$PKG" "${libs[@]}"
javac -nowarn -encoding UTF-8 --release 8 -d "$OUT/classes" $(find "$GEN" -name R.java)

# 4. Robolectric: binary resources from the .ap_, manifest from the source tree
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
[ -d "$BASE/src/main/assets" ] && echo "android_merged_assets=$BASE/src/main/assets" >> "$OUT/test-classes/com/android/tools/test_config.properties"
echo "android-build.sh: $(du -h "$OUT/resources.ap_" | cut -f1) resources.ap_, test_config.properties written"

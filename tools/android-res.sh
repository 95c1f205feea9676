#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unzips every AAR listed by maven-dependency-plugin (target/aars.txt, target/test-aars.txt)
#     into target/aars/NAME, target/test-aars/NAME, and puts their classes on the class paths:
#     classes.jar and libs/*.jar are unzipped into target/classes (test AARs: target/test-classes);
#     a jar built on the support library is first rewritten to AndroidX names by tools/Jetify.java;
#  2. links src/main/res + every AAR's res/ against Debian's framework-res.apk with Debian's aapt,
#     writing (into target/generated-sources/aapt) R.java for the app package and for every AAR
#     package that has a non-empty R.txt (AARs ship no R class: their classes use PACKAGE.R with
#     the final app's IDs), and the resource APK target/app-resources.ap_ (resources.arsc,
#     compiled XML, assets);
#  3. writes com/android/tools/test_config.properties into target/test-classes: Robolectric
#     (binary resources, its default) then loads that APK and reads the manifest.
# usage: android-res.sh BASEDIR BUILD_DIR
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T=${2:-$B/target}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$B/src/main/AndroidManifest.xml
command -v "$AAPT" >/dev/null || { echo "android-res.sh: $AAPT not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

# $1 = file with ':'-separated .aar paths, $2 = where to unzip them, $3 = class output dir
extract_aars() {
  local list=$1 dst=$2 classes=$3 a n d keep=" "
  # class dir wiped (mvn clean, IDE) but unpacked AARs still there: unpack everything again
  [ -f "$classes/.aar-classes" ] || rm -rf "$dst"
  mkdir -p "$dst" "$classes"
  if [ -s "$list" ]; then
    IFS=: read -r -a aars < "$list" || true  # no newline at the end: read returns 1
    for a in "${aars[@]}"; do
      [ -n "$a" ] || continue
      # NAME = last segment of the groupId + file name: core-1.3.2 of androidx.core -> core-core-1.3.2
      n=$(basename "$(dirname "$(dirname "$(dirname "$a")")")")-$(basename "$a" .aar)
      d=$dst/$n; keep="$keep$n "
      if [ ! -f "$d/.unpacked" ] || [ "$a" -nt "$d/.unpacked" ]; then
        rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
        for j in "$d/classes.jar" "$d"/libs/*.jar; do
          [ -f "$j" ] || continue
          if [ "$(unzip -p "$j" | grep -ac 'android/support/')" != 0 ] && [ "$(unzip -p "$j" | grep -ac 'androidx/')" = 0 ]; then
            # built on the support library: rewrite it to AndroidX names
            java -cp "$T/jetifier/*" "$B/tools/Jetify.java" "$j" "$j.jetified" 2>/dev/null
            mv "$j.jetified" "$j"
          fi
          unzip -qo "$j" -d "$classes"
        done
        touch "$d/.unpacked"
      fi
    done
  fi
  for d in "$dst"/*/; do # forget AARs no longer in the list (their classes stay until mvn clean)
    [ -d "$d" ] || continue; n=$(basename "$d")
    case "$keep" in *" $n "*) ;; *) rm -rf "$d";; esac
  done
  touch "$classes/.aar-classes"
}
extract_aars "$T/aars.txt" "$T/aars" "$T/classes"
extract_aars "$T/test-aars.txt" "$T/test-aars" "$T/test-classes"
# (after a change of AAR versions, run mvn clean once: classes of the old versions stay in target/classes)

res_args=(); [ -d "$B/src/main/res" ] && res_args+=(-S "$B/src/main/res")
pkgs=()
for d in "$T"/aars/*/; do
  [ -d "$d" ] || continue
  [ -d "$d/res" ] && res_args+=(-S "${d%/}/res")
  if [ -s "$d/R.txt" ] || { [ ! -e "$d/R.txt" ] && [ -d "$d/res" ]; }; then # the AAR's classes use its R
    pkgs+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
pkgs+=(com.tortenia.sytg.widget.wheel) # the app's wheel widget module keeps its own R class
extra=""; [ ${#pkgs[@]} -gt 0 ] && extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
asset_args=(); [ -d "$B/src/main/assets" ] && asset_args+=(-A "$B/src/main/assets")
GEN=$T/generated-sources/aapt; NEW=$T/aapt-r.tmp
rm -rf "$NEW"; mkdir -p "$NEW" "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" "${asset_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$NEW" -F "$T/app-resources.ap_"
# replace only the R.java files that changed, so an unchanged build does not recompile them
(cd "$NEW" && find . -name '*.java') | while read -r f; do
  cmp -s "$NEW/$f" "$GEN/$f" || { mkdir -p "$(dirname "$GEN/$f")"; cp "$NEW/$f" "$GEN/$f"; }
done
(cd "$GEN" && find . -name '*.java') | while read -r f; do [ -f "$NEW/$f" ] || rm -f "$GEN/$f"; done
rm -rf "$NEW"

app_pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/app-resources.ap_
android_custom_package=$app_pkg
PROPS

#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and makes R and the resource APK with Debian's aapt.
# Called by the pom in generate-sources with the build directory.
set -euo pipefail
B=$1
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/classes" "$B/test-classes" "$B/aar" "$B/generated-sources/r"

# 1. Each AAR once: unzip it, its classes.jar and libs/*.jar into classes (main) or test-classes.
for kind in main test; do
  dest=$B/classes; [ $kind = test ] && dest=$B/test-classes
  find "$B/aars/$kind" -name '*.aar' 2>/dev/null | sort | while read -r aar; do
    name=$(basename "$aar" .aar)
    out=$B/aar/$name
    [ -f "$out/.done" ] && [ -f "$dest/.aar-$name" ] && continue
    rm -rf "$out"; mkdir -p "$out"
    unzip -qo "$aar" -d "$out"
    for jar in "$out/classes.jar" "$out"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
    rm -f "$dest/META-INF/MANIFEST.MF"
    # aapt1 (API 29) does not know aapt2's <id name=""/> shorthand nor android:lStar (API 31).
    if [ -d "$out/res" ]; then
      { grep -rl '<id name=' "$out/res" || true; } | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
      { grep -rl 'android:lStar' "$out/res" || true; } | xargs -r sed -i \
        -e 's/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/' \
        -e '/<item name="android:lStar">/d' -e 's/ android:lStar="[^"]*"//g'
      # nor a framework attr given a format again (constraintlayout's android:translationX)
      { grep -rl '<attr format="[^"]*" name="android:' "$out/res" || true; } | xargs -r sed -i \
        's/<attr format="[^"]*" name="android:/<attr name="android:/g'
    fi
    if [ $kind = main ]; then touch "$out/.main"; fi
    touch "$out/.done" "$dest/.aar-$name"
  done
done

# 2. R for the app and for every library with resources, and the APK Robolectric reads.
args=(); pkgs=()
for out in "$B"/aar/*/; do
  [ -f "$out/.main" ] || continue
  [ -d "$out/res" ] && args+=(-S "$out/res")
  if [ -s "$out/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
  fi
done
[ -d src/main/res ] && args=(-S src/main/res "${args[@]}")
[ -d src/main/assets ] && args+=(-A src/main/assets)
pkgs+=(com.salesforce.android.smi.ui)  # the messaging UI's R (its resources are in src/main/res)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" "${args[@]}" \
  -J "$B/generated-sources/r" --extra-packages "$extra" -F "$B/resources.ap_"

mkdir -p "$B/test-classes/com/android/tools"
echo "android_resource_apk=$(cd "$B" && pwd)/resources.ap_" > "$B/test-classes/com/android/tools/test_config.properties"

#!/usr/bin/env bash
# Makes the support library AARs usable in a plain-jar Maven build and runs Debian's aapt:
#  - classes of the main AARs -> target/classes, of the test AARs (androidx.test) -> target/test-classes
#  - R for the app and the support packages -> target/generated-sources/r
#  - the resource apk for Robolectric -> target/android/resources.ap_
# Usage: aapt.sh <project.basedir> <project.build.directory>
set -euo pipefail
base=$1
out=$2
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }

exploded=$out/aar/exploded
rm -rf "$exploded" "$out/generated-sources/r"
mkdir -p "$exploded" "$out/generated-sources/r" "$out/classes" "$out/test-classes" "$out/android"
res=()
for kind in main test; do
  dest=$out/classes
  [ "$kind" = test ] && dest=$out/test-classes
  for aar in "$out/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    d=$exploded/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  done
done

# The app's res comes first: with several -S the leftmost wins.
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" \
  -I "$framework" \
  -J "$out/generated-sources/r" \
  --extra-packages android.support.compat:android.support.coordinatorlayout:android.support.design:android.support.transition:android.support.v7.appcompat:android.support.v7.cardview:android.support.v7.recyclerview \
  -F "$out/android/resources.ap_"

#!/bin/sh
# Puts the AARs that Maven copied to target/aar on the class path and makes R for the app and
# each library with Debian's aapt (run by Maven in generate-sources).
set -e
cd "$(dirname "$0")"
rm -rf target/classes target/r
mkdir -p target/classes target/r
res="-S src/main/res -S stubs/res"
pkgs="stark.common.basic:com.stark.ve"
for aar in target/aar/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d target/classes
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
    find "$dir/res" -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"/>|<item name="\1" type="id"/>|g' {} +
    res="$res -S $dir/res"
  fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
  rm "$aar"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk $res \
  -A src/main/assets -J target/r -F target/resources.ap_ --extra-packages "$pkgs"

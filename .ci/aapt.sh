#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class paths and runs Debian's aapt (v1)
# over the app's and the AARs' resources, writing R for the app's packages and the AARs that refer to theirs.
set -euo pipefail
T="$1"; B="$2"
X="$T/aar-x"; rm -rf "$X"; mkdir -p "$X/res" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
FW=/usr/share/android-framework-res/framework-res.apk
pkgs="com.evbetor.baselib:com.evbetor.extendswords"
sdirs=()
ids="$X/ids/values"; mkdir -p "$ids"
echo '<?xml version="1.0" encoding="utf-8"?><resources>' > "$ids/ids.xml"
for aar in "$T"/aar/main/*.aar; do
  n=$(basename "$aar" .aar); d="$X/$n"; mkdir -p "$d"
  unzip -qqo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' >/dev/null 2>&1
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$T/classes" -x 'META-INF/*' >/dev/null 2>&1; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r="$X/res/$n"; cp -r "$d/res" "$r"
    find "$r" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
    sdirs+=("-S" "$r")
  fi
  if [ -f "$d/R.txt" ]; then
    grep -E '^int id ' "$d/R.txt" | awk '{print "<item type=\"id\" name=\"" $3 "\"/>"}' >> "$ids/ids.xml" || true
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$(unzip -p "$d/classes.jar" 2>/dev/null | grep -a -c "${p//.//}/R\\$" || true)" != 0 ]; then
      pkgs="$pkgs:$p"
    fi
  fi
done
echo '</resources>' >> "$ids/ids.xml"
sort -u "$ids/ids.xml" -o "$ids/ids.tmp"; { echo '<?xml version="1.0" encoding="utf-8"?><resources>'; grep '<item' "$ids/ids.tmp"; echo '</resources>'; } > "$ids/ids.xml"; rm "$ids/ids.tmp"
# AARs only the tests need (androidx.test:monitor...): their classes go to the test class path
for aar in "$T"/aar/test/*.aar; do
  n=$(basename "$aar"); [ -f "$T/aar/main/$n" ] && continue
  d="$X/test-$n"; mkdir -p "$d"; unzip -qqo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$T/test-classes" -x 'META-INF/*' >/dev/null 2>&1
done
assets=(); [ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${sdirs[@]}" -S "$X/ids" \
  "${assets[@]}" -I "$FW" -J "$T/generated-sources/r" --extra-packages "$pkgs" -F "$T/proprietor.ap_"
# the hand-written R of carkeyboradutil stays; aapt writes none for it

#!/usr/bin/env bash
# The resource step (exec-maven-plugin, generate-sources):  aapt2.sh <app target dir> <aar-deps target dir>
# Debian's aapt2 (package aapt) links src/main/AndroidManifest.xml and src/main/res, with every AAR's res/ as an
# overlay, against Debian's framework-res.apk (package android-framework-res) into <target>/resources.ap_, and
# writes R.java for the app and each AAR package into <target>/generated-sources/aapt.
# The first commit's R.java is the source of the ids: it becomes a --stable-ids file, so every id keeps its value.
set -euo pipefail
T=$1; AARS=$2/aar-main; B=$(cd "$(dirname "$0")/.." && pwd)
AAPT2=/usr/bin/aapt2; FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/aapt; FLAT=$T/aapt-flat; W=$T/aapt-aars
rm -rf "$GEN" "$FLAT" "$W"; mkdir -p "$GEN" "$FLAT" "$W"
# a copy of each AAR's res and manifest, mended for Debian's aapt2 2.19 and the API 29 framework:
for d in "$AARS"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    n=$(basename "$d"); mkdir -p "$W/$n"; cp -r "$d/res" "$d/AndroidManifest.xml" "$W/$n/"
  fi
done
# (1) 2.19 has no <macro>: put each macro's value at its @macro/NAME references and drop the <macro> elements
python3 - "$W" <<'PY'
import pathlib, re, sys
files = [f for f in pathlib.Path(sys.argv[1]).glob('*/res/*/*.xml') if b'macro' in f.read_bytes()]
macros = {}
for f in files:
    macros.update(re.findall(rb'<macro name="([^"]+)">([^<]*)</macro>', f.read_bytes()))
for f in files:
    s = f.read_bytes()
    t = re.sub(rb'[ \t]*<macro name="[^"]+">[^<]*</macro>\n?', b'', s)
    t = re.sub(rb'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
    if t != s: f.write_bytes(t)
PY
# (2) API 29 has no resources of API 31+: drop the -v31.. folders (at run time SDK 35 falls back to the base ones)
find "$W" -mindepth 3 -maxdepth 3 -path '*/res/*' -type d -regextype posix-extended \
     -regex '.*-v(3[1-9]|[4-9][0-9])' -exec rm -rf {} +
# (3) android:attr/lStar (API 31, androidx.core's styleable ColorStateListItem): a one-attribute "android" package
#     with lStar at its real id, as a second -I
X=$T/aapt-fw-extra; rm -rf "$X"; mkdir -p "$X/res/values"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > "$X/res/values/attrs.xml"
echo '<manifest package="android"/>' > "$X/AndroidManifest.xml"
"$AAPT2" compile --dir "$X/res" -o "$X/res.zip"
"$AAPT2" link -x -o "$X/android-extra.apk" --manifest "$X/AndroidManifest.xml" "$X/res.zip"
OVERLAYS=(); PKGS=()
for d in "$W"/*/; do
  n=$(basename "$d")
  "$AAPT2" compile --dir "$d/res" -o "$FLAT/$n.zip"
  OVERLAYS+=(-R "$FLAT/$n.zip")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$B/src/main/res"
"$AAPT2" compile --dir "$B/src/main/res" -o "$FLAT/app.zip"
# stable ids from the first commit's R.java (style names take their dots back)
awk '/^package /{gsub(/[;]/,"",$2); pkg=$2}
     /static( final)? class [a-z]+ /{match($0,/class [a-z]+/); t=substr($0,RSTART+6,RLENGTH-6)}
     t!="styleable" && /static( final)? int [A-Za-z0-9_]+ *= *[0-9]+;/ {
       match($0,/int [A-Za-z0-9_]+/); n=substr($0,RSTART+4,RLENGTH-4);
       match($0,/= *[0-9]+/); v=substr($0,RSTART,RLENGTH); gsub(/[= ]/,"",v);
       if (t=="style") gsub(/_/,".",n);
       printf "%s:%s/%s = 0x%08x\n", pkg, t, n, v }' \
  "$B/src/main/java/com/quavaren/wtop/R.java" > "$T/stable-ids.txt"
"$AAPT2" link -o "$T/resources.ap_" -I "$FW" -I "$X/android-extra.apk" \
  --manifest "$B/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${OVERLAYS[@]}" -R "$FLAT/app.zip" \
  --stable-ids "$T/stable-ids.txt" \
  --java "$GEN" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" --non-final-ids
# Library R classes as subclasses of the app's R types (the JVM finds a static field through the subclass):
# one full R instead of one per library.
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
TYPES=$(sed -n 's/^  public static class \([a-z]*\) {/\1/p' "$APP_R")
for p in "${PKGS[@]}"; do
  [ "$p" = "$APP_PKG" ] && continue
  f=$GEN/${p//.//}/R.java
  { echo "package $p;"; echo "public final class R {";
    for t in $TYPES; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > "$f"
done

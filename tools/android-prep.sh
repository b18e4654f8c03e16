#!/bin/bash
# Android build steps that Maven has no plugin for; exec-maven-plugin runs this in generate-sources.
#  1. unzip every AAR that maven-dependency-plugin copied into $AAR_FILES (one folder each),
#     rewriting the few aapt2-only resource forms that aapt v1 rejects
#  2. put each AAR's classes.jar and libs/*.jar contents into $CLASSES_DIR (target/classes, which is
#     on Maven's compile and test class paths)
#  3. aapt (v1): R.java for the app and the resource APK that Robolectric loads, then an R.java for
#     every library package that has resources, holding only the symbols of its own R.txt
#
# Inputs (environment, set in pom.xml):
#  AAR_FILES      folder of .aar files (groupId.artifactId-version.aar)
#  AAR_DIR        where to unpack them
#  CLASSES_DIR    target/classes
#  MANIFEST       the app's AndroidManifest.xml
#  APP_RES        the app's res folder
#  GEN_DIR        output folder for R.java files
#  OUT_APK        output resource APK
#  FRAMEWORK_APK  the android.jar-like package aapt links against (-I)
#  CLASSES_ONLY   regex on AAR folder names whose resources are left out (classes only)
#  TEST_TMP       folder to create for the test JVM's java.io.tmpdir
#  EXTRA_PACKAGES the app's other R packages (colon-separated), given the app's values
set -euo pipefail
: "${AAR_FILES:?}" "${AAR_DIR:?}" "${CLASSES_DIR:?}" "${MANIFEST:?}" "${APP_RES:?}" "${GEN_DIR:?}" \
  "${OUT_APK:?}" "${FRAMEWORK_APK:?}"
CLASSES_ONLY=${CLASSES_ONLY:-'^$'}
[ -n "${TEST_TMP:-}" ] && mkdir -p "$TEST_TMP"

# Library resources are written for aapt2; rewrite the aapt2-only forms that aapt v1 rejects:
#  <id name=".."/> (values)                 -> <item type="id" name=".."/>
#  <attr format=".." name="android:.."/>    -> <attr name="android:.."/>  (in declare-styleable)
#  <dimen name="..">30%</dimen>             -> <item type="dimen" format="fraction" ...>
#  "@id/x" before x's "@+id/x" in a file    -> "@+id/x"                   (layouts, xml, ...)
#  <macro name="m">v</macro> and "@macro/m" -> v written in place          (material >= 1.9)
fix_res() {
  local macros
  macros=$(find "$1/res" -path '*/values*' -name '*.xml' -type f -exec \
    sed -n -E 's#^[[:space:]]*<macro name="([^"]+)">([^<]*)</macro>[[:space:]]*$#\1 \2#p' {} +)
  if [ -n "$macros" ]; then
    local script="$1/.macros.sed"
    printf '%s\n' "$macros" | awk '{ v = $2; gsub(/[\\&#]/, "\\\\&", v);
      printf "s#@macro/%s([^A-Za-z0-9_.]|$)#%s\\1#g\n", $1, v }' > "$script"
    echo '/^[[:space:]]*<macro name=.*<\/macro>[[:space:]]*$/d' >> "$script"
    find "$1/res" -name '*.xml' -type f -print0 | xargs -0 -r sed -i -E -f "$script"
  fi
  find "$1/res" -path '*/values*' -name '*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  find "$1/res" -name '*.xml' -type f -not -path '*/values*' -print0 | xargs -0 -r sed -i -E \
    -e 's#="@id/#="@+id/#g'
}

# R.java of a library: only the symbols of its own R.txt, with the values aapt gave them in the app
# (as the Android Gradle plugin does; aapt's --extra-packages would copy every symbol into every
# package: 78 MB of R.java here instead of 3.7 MB)
lib_r() {  # LIB_R_TXT PACKAGE APP_R_TXT OUT_ROOT
  local out="$4/${2//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$2" '
    FNR == NR { v = $4; for (i = 5; i <= NF; i++) v = v " " $i; val[$2 " " $3] = v; jt[$2 " " $3] = $1; next }
    {
      k = $2 " " $3
      if (!(k in val) || (k in seen)) next
      seen[k] = 1
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " jt[k] " " $3 " = " val[k] ";\n"
    }
    END {
      printf "/* generated from R.txt by android-prep.sh */\npackage %s;\n\npublic final class R {\n", pkg
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
    }' "$3" "$1" > "$out"
}

mkdir -p "$AAR_DIR" "$CLASSES_DIR" "$GEN_DIR" "$(dirname "$OUT_APK")"
# stamp in the class folder: if target/classes was emptied, extract all classes again
classes_stamp="$CLASSES_DIR/.aar-classes-stamp"
res_args=(-S "$APP_RES")
pkgs=()
rtxts=()
for aar in "$AAR_FILES"/*.aar; do
  d="$AAR_DIR/$(basename "$aar" .aar)"
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d" && mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    [ -d "$d/res" ] && fix_res "$d"
    touch "$d/.unpacked"
  fi
  if [ ! -f "$classes_stamp" ] || [ "$d/.unpacked" -nt "$classes_stamp" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES_DIR"
    done
  fi
  if [[ $(basename "$d") =~ $CLASSES_ONLY ]]; then
    continue
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  # a library needs an R class of its own only if it has resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ]; then pkgs+=("$pkg"); rtxts+=("$d/R.txt"); fi
  fi
done
touch "$classes_stamp"

# aapt only when an input changed (new R.java files make javac recompile everything)
inputs_key="$FRAMEWORK_APK ${res_args[*]}"
if [ -f "$OUT_APK" ] && [ -f "$GEN_DIR/.aapt-stamp" ] && [ "$(cat "$GEN_DIR/.aapt-stamp")" = "$inputs_key" ] \
   && [ -z "$(find "$MANIFEST" "$APP_RES" "$AAR_DIR" -newer "$OUT_APK" -print -quit)" ]; then
  exit 0
fi

rm -rf "$GEN_DIR" && mkdir -p "$GEN_DIR/.symbols"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK_APK" "${res_args[@]}" \
  ${EXTRA_PACKAGES:+--extra-packages "$EXTRA_PACKAGES"} \
  -J "$GEN_DIR" --output-text-symbols "$GEN_DIR/.symbols" \
  -F "$OUT_APK"
{ set +x; } 2>/dev/null

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
for i in "${!pkgs[@]}"; do
  [ "${pkgs[$i]}" = "$app_pkg" ] && continue
  # several AARs can share a package: merge their R.txt files
  cat "${rtxts[$i]}" >> "$GEN_DIR/.symbols/lib-${pkgs[$i]}.txt"
done
for f in "$GEN_DIR"/.symbols/lib-*.txt; do
  [ -e "$f" ] || continue
  p=$(basename "$f" .txt); p=${p#lib-}
  lib_r "$f" "$p" "$GEN_DIR/.symbols/R.txt" "$GEN_DIR"
done
echo "$inputs_key" > "$GEN_DIR/.aapt-stamp"

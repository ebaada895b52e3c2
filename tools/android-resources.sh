#!/bin/bash
# Builds Android resources for a plain-Maven (no Gradle, no Android SDK) project.
#   1. unpacks every AAR listed in target/aar-main.txt / target/aar-test.txt
#      (written by maven-dependency-plugin:build-classpath, in Maven's order)
#   2. copies each AAR's classes.jar (+ libs/*.jar) into target/classes
#      (test-only AARs into target/test-classes) so javac and surefire see them
#   3. rewrites aapt2-only syntax in AAR values XML so aapt v1 accepts it
#   4. runs Debian's aapt (v1) once: R.java for the app package plus
#      --extra-packages for the library packages whose classes use their own R,
#      and a resources .ap_ (manifest + compiled res + assets) for Robolectric
set -euo pipefail

BASEDIR=${1:?basedir}
BUILD=${2:?build dir}
APP_PKG=${3:?app package}
EXTRA_LOCAL_PKGS=${4:-}          # colon-separated, e.g. com.example.lib
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

AARDIR=$BUILD/aar
GEN=$BUILD/generated-sources/aapt
mkdir -p "$AARDIR" "$GEN" "$BUILD/classes" "$BUILD/test-classes"

# the main list wins: an AAR in both lists is a main one
readarray -t MAIN < <(tr ':' '\n' < "$BUILD/aar-main.txt" | grep '\.aar$' || true)
readarray -t TEST < <(tr ':' '\n' < "$BUILD/aar-test.txt" | grep '\.aar$' | grep -vxF -f <(printf '%s\n' "${MAIN[@]}") || true)

RES_ARGS=()
PKGS=()
unpack() { # $1 = aar file, $2 = classes destination
  local aar=$1 dest=$2 name dir pkg
  name=$(basename "$aar" .aar)
  dir=$AARDIR/$name
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt2-only syntax -> aapt v1:
      #  <id name="x"/>                      -> <item type="id" name="x"/>
      #  <attr format="f" name="android:x"/> -> <attr name="android:x"/>  (inside declare-styleable)
      find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    fi
    touch "$dir/.stamp"
  fi
  # classes
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  # resources (skip empty res dirs)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  # package gets an R class if this AAR's classes reference <pkg>/R$...
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # (grep -c, not -q: with pipefail an early grep exit would fail the pipe)
  if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ] \
     && [ "$(unzip -p "$dir/classes.jar" | grep -a -c "${pkg//.//}/R\\$" || true)" != 0 ]; then
    PKGS+=("$pkg")
  fi
}
for a in "${MAIN[@]}"; do unpack "$a" "$BUILD/classes"; done
for a in "${TEST[@]}"; do unpack "$a" "$BUILD/test-classes"; done
rm -f "$BUILD"/classes/module-info.class "$BUILD"/classes/META-INF/*.{SF,RSA,DSA} "$BUILD"/test-classes/META-INF/*.{SF,RSA,DSA}

EXTRA=$(printf '%s\n' ${EXTRA_LOCAL_PKGS//:/ } "${PKGS[@]}" | grep -v "^$APP_PKG\$" | sort -u | paste -sd: -)

LOCAL_RES=()
for d in "$BASEDIR/src/main/res" "$BASEDIR"/src/main/res-*; do [ -d "$d" ] && LOCAL_RES+=(-S "$d"); done
ASSETS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")

rm -rf "$GEN"; mkdir -p "$GEN"
CMD=("$AAPT" package -f -m --auto-add-overlay
     -M "$BASEDIR/src/main/AndroidManifest.xml"
     -I "$FRAMEWORK"
     "${LOCAL_RES[@]}" "${RES_ARGS[@]}" "${ASSETS[@]}"
     -J "$GEN" --output-text-symbols "$BUILD"
     -F "$BUILD/resources.ap_")
[ -n "$EXTRA" ] && CMD+=(--extra-packages "$EXTRA")
printf '%q ' "${CMD[@]}" > "$BUILD/aapt-command.txt"; echo >> "$BUILD/aapt-command.txt"
echo "[android-resources] aapt: $(( ${#RES_ARGS[@]} / 2 )) AAR res dirs, R for $APP_PKG + ${EXTRA//:/ }"
"${CMD[@]}"

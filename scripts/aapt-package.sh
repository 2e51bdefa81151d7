#!/usr/bin/env bash
# Android resources without the Android Gradle plugin:
#  1. unpack every AAR listed (in Maven's resolution order) by dependency:build-classpath
#  2. aapt (v1, Debian package "aapt") packages the app's res + all AAR res into one resource APK
#     and writes R.java for the app package, every AAR package with resources, and EXTRA_PACKAGES.
#  Before that, the artifacts named in JETIFY (group:artifact, built against android.support.*) are
#  rewritten to androidx by Jetifier (scripts/Jetify.java); jetified plain jars land in
#  AAR_DIR/<name>/classes.jar, which the build unpacks into target/classes with the AAR classes.
#  The slider library's Picasso callbacks get the onError(Exception) of the app's Picasso
#  (scripts/PicassoCallbacks.java).
# Environment (set by exec-maven-plugin): AAPT FRAMEWORK_RES MANIFEST APP_RES APP_ASSETS AAR_DIR LOCAL_REPO
#   R_DIR OUT_APK EXTRA_PACKAGES JETIFY JETIFIER_CP SCRIPTS
set -euo pipefail

unpack() {  # unpack <archive> <dir>
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

# --- Jetifier: one JVM for every artifact that changed since its last run
declare -A jetified=()
jargs=()
for ga in ${JETIFY:-}; do
  gpath=${ga%%:*}; gpath=${gpath//.//}; art=${ga#*:}
  f=$(tr : "\n" < <(cat "$AAR_DIR/aars.txt" "$AAR_DIR/jars.txt") | grep -E "/$gpath/$art/[^/]+/[^/]+\.(aar|jar)$" | head -1 || true)
  [ -n "$f" ] || continue
  name=${f##*/}; out="$AAR_DIR/.jetified/$name"
  jetified[$f]=$out
  if [ ! -f "$out" ] || [ "$f" -nt "$out" ]; then mkdir -p "$AAR_DIR/.jetified"; jargs+=("$f" "$out"); fi
done
if [ ${#jargs[@]} -gt 0 ]; then java -cp "$JETIFIER_CP/*" "$SCRIPTS/Jetify.java" "${jargs[@]}"; fi
for f in "${!jetified[@]}"; do               # plain jars: classes for target/classes
  case $f in *.jar) d="$AAR_DIR/jetified_${f##*/}"; d=${d%.jar}; mkdir -p "$d"; cp -u "${jetified[$f]}" "$d/classes.jar";; esac
done

res_args=(-S "$APP_RES")           # first -S has priority: the app overrides its libraries
pkgs=()
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  rel=${aar#"$LOCAL_REPO"/}; rel=${rel%/*}          # group/path/artifact/version
  dir="$AAR_DIR/${rel//\//_}"
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unpack "${jetified[$aar]:-$aar}" "$dir"
    case $rel in com/daimajia/slider/*) java -cp "$JETIFIER_CP/*" "$SCRIPTS/PicassoCallbacks.java" "$dir/classes.jar";; esac
    # aapt2-era values that aapt v1 rejects: <id name=".."/> shorthand, and a format on an
    # android: attribute inside <declare-styleable> (aapt v1 reads that as a redefinition)
    if compgen -G "$dir/res/values*/*.xml" >/dev/null; then
      sed -i -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
             -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
             -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
             "$dir"/res/values*/*.xml
    fi
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done < <(tr : "\n" < "$AAR_DIR/aars.txt")

# aapt v1 cannot resolve a forward @id/x to an android:id="@+id/x" further down the same file
# (material 1.4.0 layouts do this; aapt2 can): declare every @+id as a values id, lowest priority
ids_res="$AAR_DIR/.ids/res"; mkdir -p "$ids_res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for s in "${res_args[@]}"; do [ "$s" = -S ] || find "$s" -name '*.xml' ! -path '*/values*' -print0; done \
    | xargs -0 -r grep -ohE '@\+id/[A-Za-z0-9_.]+' | sed 's#@+id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids_res/values/ids.xml"
res_args+=(-S "$ids_res")

IFS=: read -r -a app_extra <<< "${EXTRA_PACKAGES:-}"
extra=$(printf '%s\n' "${pkgs[@]}" "${app_extra[@]}" | awk 'NF && !seen[$0]++' | paste -sd: -)

rm -rf "$R_DIR" && mkdir -p "$R_DIR" "$(dirname "$OUT_APK")"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  $( [ -d "${APP_ASSETS:-}" ] && echo "-A $APP_ASSETS" ) \
  "${res_args[@]}" \
  -J "$R_DIR" \
  --extra-packages "$extra" \
  -F "$OUT_APK"

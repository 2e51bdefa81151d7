#!/usr/bin/env bash
# Where an annotation processor (kapt) generated a class that the source tree already holds
# (Epoxy *Model_ and its Kotlin extensions, Parceler *$$Parcelable, ...), keep the tree's copy:
# delete the generated one.
# Usage: drop-duplicates.sh SRC_DIR GENERATED_DIR...
set -euo pipefail
src=$1; shift
for gen in "$@"; do
  [ -d "$gen" ] || continue
  (cd "$gen" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | while IFS= read -r f; do
    base=${f%.*}
    if [ -f "$src/$base.java" ] || [ -f "$src/$base.kt" ] \
       || { [[ $f == */EpoxyModelKotlinExtensions.kt ]] && compgen -G "$src/${f%/*}/EpoxyModelKotlinExtensions*.kt" >/dev/null; }; then
      rm -f "$gen/$f"
    fi
  done
done

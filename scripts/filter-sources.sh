#!/usr/bin/env bash
# Copies the source tree to the build's source directories, leaving out each path listed (one a line,
# relative to the source tree; blank lines and # comments ignored) in the list of files not compiled yet.
# The annotation processors' output that the tree holds (Parceler *$$Parcelable, Epoxy *_ models,
# helpers and Kotlin extensions) goes to a directory of its own, added to the compile after kapt
# has run: kapt writes those anew, and scripts/drop-duplicates.sh then keeps the tree's copy.
# Usage: filter-sources.sh SRC_TREE LIST OUT_DIR GENERATED_COPIES_DIR
set -euo pipefail
src=$1 list=$2 out=$3 gen=$4
rm -rf "$out" "$gen" && mkdir -p "$out" "$gen"
cp -r "$src"/. "$out"/
if [ -f "$list" ]; then
  { grep -vE '^[[:space:]]*(#|$)' "$list" || true; } | sed 's#^src/main/java/##' | while IFS= read -r f; do
    rm -f "$out/$f"
  done
fi
(cd "$out" && find . -type f \( -name '*$$Parcelable.java' -o -name '*$$Parcelable.kt' -o -name '*$$PackageHelper.java' -o -name '*_.java' -o -name '*ModelBuilder.java' -o -name '*_EpoxyHelper.java' \
  -o -name 'EpoxyModelKotlinExtensions*.kt' \)) | while IFS= read -r f; do
  mkdir -p "$gen/${f%/*}" && mv "$out/$f" "$gen/$f"
done

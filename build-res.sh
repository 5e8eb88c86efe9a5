#!/usr/bin/env bash
# Build step called by pom.xml: unpacks each AAR that Maven copied, puts its classes on the class
# path (target/classes) and has Debian's aapt make R.java, for the app and each library package,
# and the resource package that Robolectric reads (target/resources.ap_).
set -euo pipefail
aars=$1 target=$2 framework=$3
mkdir -p "$target/classes" "$target/generated-sources/r"
res=(-S src/main/res)
pkgs=()
for aar in "$aars"/*.aar; do
    lib=${aar%.aar}
    rm -rf "$lib"
    unzip -qo "$aar" -d "$lib" >/dev/null 2>&1 || true
    if [ -f "$lib/classes.jar" ]; then
        unzip -qo "$lib/classes.jar" -d "$target/classes" >/dev/null
    fi
    if [ -d "$lib/res" ]; then
        # Debian's aapt knows <item type="id"> but not the newer <id> tag.
        find "$lib/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$lib/res")
    fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml \
    "${res[@]}" -I "$framework" -F "$target/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

#!/usr/bin/env bash
# Android build step, run by Maven in generate-sources (exec-maven-plugin).
# Maven puts no AAR on a class path, so this unpacks the AARs that maven-dependency-plugin copied
# to target/aar (target/aar-test for the tests): the classes of each classes.jar go to
# target/classes (target/test-classes), and its res/ go to Debian's aapt with the app's own.
# aapt writes the R classes of the app and of every library with resources into
# target/generated-sources/r, and one resource apk, target/resources.ap_, that Robolectric loads.
# The bundled data zip is packed from src/main/data into target/assets/<app_name>.zip.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
out=target
framework=/usr/share/android-framework-res/framework-res.apk
app_name=$(sed -n 's:.*<string name="app_name">\(.*\)</string>.*:\1:p' src/main/res/values/strings.xml)

rm -rf "$out/aar-unpacked" "$out/generated-sources/r" "$out/assets"
mkdir -p "$out/aar-unpacked" "$out/generated-sources/r" "$out/assets" "$out/classes" "$out/test-classes"

res_dirs=()
packages=()
for aar in "$out"/aar/*.aar "$out"/aar-test/*.aar; do
  dir=$out/aar-unpacked/$(basename "$aar" .aar)
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$top/$aar" classes.jar AndroidManifest.xml res)
  classes=$top/$out/classes
  [[ $aar == */aar-test/* ]] && classes=$top/$out/test-classes
  (cd "$classes" && jar xf "$top/$dir/classes.jar" && rm -f META-INF/MANIFEST.MF)
  if [[ $aar == */aar/* ]] && [ -d "$dir/res" ]; then
    # aapt (version 1) reads ids only in the form <item type="id" name="..."/>.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's:<id name="\([^"]*\)" */>:<item type="id" name="\1"/>:g' {} +
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

jar --create --no-manifest --file "$out/assets/$app_name.zip" -C src/main/data .

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -A "$out/assets" \
  -I "$framework" --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"

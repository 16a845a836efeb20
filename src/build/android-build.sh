#!/usr/bin/env bash
# Fetches the Android libraries listed in deps.txt (g:a:v:type[:test|plugin]) from Maven, unpacks their classes into
# target/classes (test ones into target/test-classes), and runs Debian's aapt to make R for the app and the libraries
# and the resource apk that Robolectric loads. Maven runs it in generate-sources.
set -euo pipefail
base=$(cd "$(dirname "$0")/../.." && pwd)
t=$base/target
deps=$base/src/build/deps.txt
mkdir -p "$t/deps" "$t/classes" "$t/test-classes" "$t/kotlin-plugins" "$t/aapt/gen" "$t/aapt/assets"

if [ ! -f "$t/deps/.done" ] || [ "$deps" -nt "$t/deps/.done" ]; then
  {
    echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
    echo '<groupId>x</groupId><artifactId>deps</artifactId><version>1</version><dependencies>'
    while IFS=: read -r g a v type scope; do
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$type</type>"
      echo '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
    done < "$deps"
    echo '</dependencies></project>'
  } > "$t/deps/pom.xml"
  mvn -B -q -f "$t/deps/pom.xml" dependency:copy-dependencies -DoutputDirectory="$t/deps/files" -Dmdep.prependGroupId=true
  touch "$t/deps/.done"
fi

if [ ! -f "$t/aars/.done" ] || [ "$t/deps/.done" -nt "$t/aars/.done" ]; then
  rm -rf "$t/aars"
  while IFS=: read -r g a v type scope; do
    f=$t/deps/files/$g.$a-$v.$type
    out=$t/classes
    [ "$scope" = test ] && out=$t/test-classes
    if [ "$scope" = plugin ]; then cp "$f" "$t/kotlin-plugins/compose-compiler-plugin.jar"; continue; fi
    if [ "$type" = aar ]; then
      d=$t/aars/${scope:-main}/$g.$a
      mkdir -p "$d"
      unzip -q -o "$f" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d "$out"; fi
      done
    else
      unzip -q -o "$f" -d "$out"
    fi
  done < "$deps"
  find "$t/classes" "$t/test-classes" \( -name module-info.class -o -path '*/META-INF/MANIFEST.MF' \) -delete
  touch "$t/aars/.done"
fi

# aapt 1 rejects <id name=...>, API 30+ names in -v3x values and drawables, and android:lStar, so it reads an edited copy
# of each library's res (Glance needs its -v31/-v33 layouts on SDK 35).
res=()
pkgs=()
for d in "$t"/aars/main/*/; do
  [ -d "$d/res" ] || continue
  r=$t/aapt/res/$(basename "$d")
  if [ ! -d "$r" ]; then
    mkdir -p "$r"
    for sub in "$d"/res/*/; do
      case $(basename "$sub") in values*-v3[0-9] | drawable-v3[0-9]) ;; *) cp -r "$sub" "$r/" ;; esac
    done
    find "$r" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/android:lStar/d' {} +
  fi
  res+=(-S "$r")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -J "$t/aapt/gen" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/aapt/res.apk"

#!/usr/bin/env bash
# Android side of the build, run by Maven in generate-sources (see pom.xml):
# 1. unpacks each AAR (target/aar-files, copied there by maven-dependency-plugin) into target/aar/<name>,
#    rewrites the three forms in its res that Debian's aapt (API 29) rejects, and puts its classes
#    (classes.jar and libs/*.jar) into target/classes, where kotlinc, javac and the tests find them
#    (the test-only AARs' classes go to target/test-classes);
# 2. runs aapt over src/main/res and the library res: R.java for the app and for each library package,
#    and target/resources.ap_, the resource APK that Robolectric reads (test_config.properties);
# 3. copies src/main/java and stubs/java, less the files listed in excluded-sources.txt, to
#    target/src-included, which is what the build compiles.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$(pwd)
T=$ROOT/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes"

unpack() { # archive destdir
  if command -v unzip >/dev/null 2>&1; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

for f in "$T"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  d=$T/aar/$name
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unpack "$f" "$d"
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
      # aapt1 resolves no forward @id reference in a layout: declare the id where it is used.
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.unpacked"
  fi
  if [ ! -f "$T/classes/.aar-$name" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unpack "$j" "$T/classes"
    done
    rm -rf "$T/classes/META-INF"
    touch "$T/classes/.aar-$name"
  fi
done

# The AARs only the tests use (androidx.test's monitor, which Robolectric's instrumentation needs).
mkdir -p "$T/test-classes"
for f in "$T"/aar-test-files/*.aar; do
  [ -f "$f" ] || continue
  name=$(basename "$f" .aar)
  if [ ! -f "$T/test-classes/.aar-$name" ]; then
    mkdir -p "$T/aar-test/$name"
    unpack "$f" "$T/aar-test/$name"
    [ -f "$T/aar-test/$name/classes.jar" ] && unpack "$T/aar-test/$name/classes.jar" "$T/test-classes"
    rm -rf "$T/test-classes/META-INF"
    touch "$T/test-classes/.aar-$name"
  fi
done

# aapt: the app's res first (it wins over a library's), then each library's.
res_args=()
[ -d src/main/res ] && res_args+=(-S src/main/res)
pkgs=()
for d in "$T"/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
    case " ${pkgs[*]:-} " in *" $pkg "*) ;; *) pkgs+=("$pkg");; esac
  fi
done
asset_args=()
[ -d src/main/assets ] && asset_args+=(-A src/main/assets)
rm -rf "$T/r-gen"; mkdir -p "$T/r-gen"
aapt package -f -m -J "$T/r-gen" -M src/main/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I "$FRAMEWORK" -F "$T/resources.ap_"

# Robolectric reads these from the test class path.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.dranoren.dkwgames
PROPS

# The sources the build compiles.
S=$T/src-included
rm -rf "$S"; mkdir -p "$S"
cp -rp src/main/java/. "$S/"
[ -d stubs/java ] && cp -rp stubs/java/. "$S/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' excluded-sources.txt | while read -r f; do
  [ -n "$f" ] && rm -f "$S/$f"
done
cp -rp "$T/r-gen/." "$S/"

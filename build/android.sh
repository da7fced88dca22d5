#!/usr/bin/env bash
# Android part of the Maven build (run by maven-antrun-plugin in generate-sources):
# unpacks the AARs Maven copied to target/aars (classes onto target/classes, res/ to aapt), runs Debian's aapt
# to write R for the app and each library package plus the resource APK Robolectric reads, and writes the
# argument files for kotlinc and javac from build/sources.txt (the first commit's files in the build) and stubs/.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
t=$top/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/aar" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

res_args=()
packages=(com.yalantis.ucrop com.luck.picture.lib com.chad.library butterknife)
for aar in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/*'; done
    # aapt 1 does not know the <id name="x"/> tag
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && packages+=("$p")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

rm -rf "$t/generated-sources/r" && mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -A src/main/assets -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -I "$fw" --extra-packages "$extra" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.fenretia.smartprint
P

# android-all carries a newer Kotlin stdlib: keep it last so that kotlin-stdlib 1.7.22 wins
cp=$t/classes:$(tr ':' '\n' < "$t/classpath.txt" | grep -v android-all | paste -sd: -):$(tr ':' '\n' < "$t/classpath.txt" | grep android-all)
kt=$(grep -E '\.kt$' build/sources.txt || true)
java=$( (grep -E '\.java$' build/sources.txt || true; find stubs -name '*.java' 2>/dev/null; find "$t/generated-sources/r" -name '*.java') | sort)
{
  echo "-Xplugin=$t/kotlinc/kotlin-android-extensions.jar"
  echo "-P"; echo "plugin:org.jetbrains.kotlin.android:package=com.fenretia.smartprint"
  echo "-P"; echo "\"plugin:org.jetbrains.kotlin.android:variant=main;$top/src/main/res\""
  echo "-jvm-target"; echo 17
  echo "-Xnullability-annotations=@android.annotation:warn"
  echo "-Xskip-metadata-version-check"
  echo "-nowarn"; echo "-no-stdlib"; echo "-no-reflect"
  echo "-cp"; echo "$cp"
  echo "-d"; echo "$t/kotlin-classes"
  if [ -n "$kt" ]; then echo "$kt"; echo "$java"; else echo "-version"; fi
} > "$t/kotlinc-args.txt"
# files using ButterKnife annotations without a committed _ViewBinding: butterknife-compiler writes theirs (javac-bk-args.txt)
bk=$(grep -E '\.java$' build/sources.txt | grep -v '_ViewBinding\.java$' | while read -r f; do [ -f "${f%.java}_ViewBinding.java" ] || ! grep -qE '@(BindView|OnClick)\b' "$f" || echo "$f"; done)
{
  echo "--release"; echo 17; echo "-encoding"; echo UTF-8; echo "-nowarn"; echo "-proc:only"; echo "-implicit:none"
  echo "-processor"; echo butterknife.compiler.ButterKnifeProcessor; echo "-cp"; echo "$t/kotlin-classes:$cp"
  echo "-sourcepath"; echo "src/main/java:stubs:$t/generated-sources/r"; echo "-s"; echo "$t/generated-sources/butterknife"; echo "-d"; echo "$t/generated-sources/butterknife"
  if [ -n "$bk" ]; then echo "$bk"; else echo "-version"; fi
} > "$t/javac-bk-args.txt"
rm -rf "$t/generated-sources/butterknife" && mkdir -p "$t/generated-sources/butterknife"
java="$java
$(echo "$bk" | sed "s#^src/main/java/#$t/generated-sources/butterknife/#; s#\.java\$#_ViewBinding.java#")"
{
  echo "--release"; echo 17; echo "-encoding"; echo UTF-8; echo "-nowarn"; echo "-proc:none"
  echo "-cp"; echo "$t/kotlin-classes:$cp"; echo "-d"; echo "$t/classes"
  echo "$java"
} > "$t/javac-args.txt"

#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml):
# 1. copies src/main/java, less the files named in build-excluded.txt, and the stand-ins in
#    stubs/java to target/src-build;
# 2. unpacks each AAR's classes (target/aars/<scope>) into target/classes or target/test-classes;
# 3. copies each AAR's res/, rewritten where Debian's aapt (v1) can't read it;
# 4. links the app's and the AARs' resources with aapt against framework-res.apk: R.java for
#    every package, and target/resources.ap_, which Robolectric loads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/src-build" "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/src-build" "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

grep -v '^#' build-excluded.txt | sed '/^$/d' > "$T/excluded.lst"
find src/main/java -type f | sort | grep -vxF -f "$T/excluded.lst" | sed 's|^src/main/java/||' \
  | tar -C src/main/java -cf - -T - | tar -C "$T/src-build" -xf -
if [ -d stubs/java ]; then cp -r stubs/java/. "$T/src-build/"; fi

packages=()
res_dirs=()
unpack() { # aar, classes dir
  local aar=$1 out=$2 name tmp
  name=$(basename "$aar" .aar)
  tmp="$T/aar-res/$name"
  mkdir -p "$tmp"
  unzip -qo "$aar" -d "$tmp"
  for jar in "$tmp/classes.jar" "$tmp"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
  done
  rm -rf "$out/module-info.class" "$out/META-INF/MANIFEST.MF" "$out/META-INF/versions"
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    res_dirs+=("$tmp/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)")
  fi
}
for scope in compile runtime; do
  for aar in "$T/aars/$scope"/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/classes"; done
done
for aar in "$T/aars/test"/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/test-classes"; done

# aapt v1 reads resources as aapt2 wrote them only after these rewrites.
for res in "${res_dirs[@]}"; do
  find "$res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  find "$res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
    s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;
    s/<dimen name="([^"]*)">([^<]*%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
    s/\s*(android|app):lStar="[^"]*"//g;
    s/<item name="android:lStar"[^<]*<\/item>//g;
    s/<attr name="android:lStar"\s*\/>//g;
  '
  find "$res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
done

# The library classes (co.solvaza.library.*) read the same resources through their own R.
packages+=("co.solvaza.library")
extra=$(IFS=:; echo "${packages[*]}")
s_args=(-S src/main/res)
for res in "${res_dirs[@]}"; do s_args+=(-S "$res"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${s_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_" \
  -J "$T/generated-sources/r" ${extra:+--extra-packages "$extra"}

# androidx.core 1.9 reads ColorStateListItem_android_lStar, an attribute API 29 lacks (stripped
# above): it reads the library's own lStar attribute in its place.
grep -rl 'ColorStateListItem_lStar =' "$T/generated-sources/r" | xargs -r perl -pi -e \
  's/^(\s*)(public static final int ColorStateListItem_lStar = (\d+);)/$1$2\n$1public static final int ColorStateListItem_android_lStar = $3;/'

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=co.solvaza.rokuremote
EOF

# The native private-listening renderer is a device-side library: a stand-in (stubs/native) is
# built here for this machine, with the JDK's jni.h, where the tests' java.library.path finds it.
mkdir -p "$T/native"
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" \
  -o "$T/native/libroku_opensles.so" stubs/native/roku_opensles.c

#!/usr/bin/env bash
# Android resource step of the Maven build (no Gradle here): unpacks the library AARs that
# maven-dependency-plugin copied to target/aar, puts their classes on the class paths, and runs
# Debian's aapt over the app's and the libraries' resources. aapt writes R (app and library
# packages) and target/android/resources.ap_, which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

stamp=$T/android/stamp
sum=$( (ls -l $T/aar/main $T/aar/test; find src/main/res src/main/assets src/main/AndroidManifest.xml tools -type f -exec md5sum {} +) | md5sum | cut -d' ' -f1)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$sum" ] && [ -f $T/android/resources.ap_ ] \
   && [ -d $T/generated-sources/r ] && [ -d $T/classes/androidx ]; then
  exit 0
fi

rm -rf $T/android $T/generated-sources/r
mkdir -p $T/android/aar $T/generated-sources/r $T/classes $T/test-classes
res_args=()
packages=()
# Unpacks one AAR; its classes go to $2; its res joins the aapt inputs.
unpack() {
  local aar=$1 classes=$2 dir
  dir=$T/android/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true
  done
  rm -f "$classes"/module-info.class
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 rejects two forms that aapt2 accepts.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*"[[:space:]]+(name="android:)/<attr \1/g' {} +
    res_args+=(-S "$dir/res")
    local pkg
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # R only for packages whose classes use it (R for all of them would be 43 MB of source).
    if [ -f "$dir/classes.jar" ] && [ "$(unzip -p "$dir/classes.jar" | grep -a -c "${pkg//.//}/R\\$")" != 0 ]; then
      packages+=("$pkg")
    fi
  fi
}
for aar in $T/aar/main/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aar/test/*.aar; do unpack "$aar" $T/test-classes; done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" -A src/main/assets \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/android/resources.ap_
echo "$sum" > "$stamp"

#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R with aapt (run by Maven at generate-sources).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
res_args=(); pkgs=(telsanor.aie_lib)
unpack() { # aar, classes dir
  local name; name=$(basename "$1" .aar); local x="$T/aar-x/$name"
  mkdir -p "$x"; unzip -qo "$1" -d "$x"
  for j in "$x/classes.jar" "$x"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }; done
  local pkg; pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  # play-services brings androidx, whose res repeats the support library's: its classes stay, its res not
  if [ "$2" = "$T/classes" ] && [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] && [[ "$pkg" != androidx.* ]]; then
    res_args+=(-S "$x/res"); pkgs+=("$pkg")
  elif [ "$2" = "$T/classes" ] && [ -d "$x/res" ]; then pkgs+=("$pkg")
  fi
}
for a in "$T"/aars/main/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/aars/test/*.aar; do [ -f "$T/aars/main/$(basename "$a")" ] || unpack "$a" "$T/test-classes"; done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "$extra"

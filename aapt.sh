#!/bin/bash
# Run by Maven (generate-sources) from ${basedir}, after maven-dependency-plugin:build-classpath wrote the
# AAR paths to target/aars.txt (compile+runtime scope) and target/test-aars.txt (all scopes).
#  1. unzips each AAR; classes.jar (+ libs/*.jar) go into target/classes (test-only AARs: target/test-classes)
#  2. aapt v1 over src/main/res + every AAR res/ -> R.java for the app and each library package + target/resources.ap_
#  3. compiles the R classes into target/classes
# Before that it copies src/main/java, less the files that pom.xml lists in excluded.sources, into
# target/generated-sources/app, the folder that Kotlin and javac compile.
set -euo pipefail
T=target; X=$T/aar-x; R=$T/generated-sources/r
rm -rf $T/generated-sources/app; mkdir -p $T/generated-sources/app
(cd src/main/java && find . -type f | sed 's|^\./||' | grep -vxF -f <(printf '%s\n' ${EXCLUDED_SOURCES:-} | sed '/^$/d'; echo /) \
   | xargs -d '\n' cp --parents -t ../../../$T/generated-sources/app)
rm -rf "$X" "$R"; mkdir -p "$X" "$R" "$T/classes" "$T/test-classes"
res=(); pkgs=()
for aar in $(tr ':' ' ' < $T/aars.txt) @test $(tr ':' ' ' < $T/test-aars.txt); do
  if [ "$aar" = @test ]; then dest=$T/test-classes; continue; fi
  d=$X/$(basename "$aar" .aar)
  [ -d "$d" ] && continue                       # main AARs are listed again in test-aars.txt
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "${dest:-$T/classes}"; done
  [ -z "${dest:-}" ] || continue                # test-only AARs (androidx.test:monitor): classes only
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && [ -n "$p" ] && pkgs+=("$p")   # library code reads its own <package>.R
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  # API-29 framework: drop resources that only apply from API 30 on, keep core's lStar styleable slot as a local attr
  find "$d/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' {} +
  # aapt v1 knows neither aapt2's <id name=".."/> shorthand, nor a format on an android: attribute,
  # nor an @id/x used before the @+id/x that declares it
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
       -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
       -e 's/<dimen name="\([^"]*\)">\([0-9.]*%\)<\/dimen>/<item name="\1" type="dimen" format="fraction">\2<\/item>/' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  if grep -qs '<macro ' "$d"/res/values/values.xml; then   # aapt2 <macro> (material >= 1.9): inline and drop them
    sed -n 's/^ *<macro name="\([^"]*\)">\(.*\)<\/macro> *$/s\x01@macro\/\1\\([<"]\\)\x01\2\\1\x01g/p' "$d"/res/values/values.xml > "$d/macros.sed"
    sed -i '/<macro /d' "$d"/res/values/values.xml
    for i in 1 2; do { grep -rl '@macro/' "$d/res" || true; } | xargs -r sed -i -f "$d/macros.sed"; done   # twice: macros naming macros
  fi
done
rm -rf $T/classes/module-info.class $T/classes/META-INF/versions    # else javac would see a module
extra=$(printf "%s\n" "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -I /usr/share/android-framework-res/framework-res.apk \
  ${extra:+--extra-packages "$extra"} -J "$R" -F "$T/resources.ap_"
javac -nowarn -d "$T/classes" $(find "$R" -name R.java)

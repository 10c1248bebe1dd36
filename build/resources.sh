#!/usr/bin/env bash
# Run by Maven at generate-sources, from the project's root. Unpacks the AARs that
# dependency:copy-dependencies put in target/aar: their classes into target/classes, their res/
# beside the app's into aapt, which writes target/app.apk (read by Robolectric) and the
# libraries' R classes into target/gen. aapt's R for the app is dropped: R.java is the app's R.
set -e
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf target/aars target/gen
mkdir -p target/aars target/gen target/classes
res=() packages=()
for aar in target/aar/*.aar; do
    dir=target/aars/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
    done
    if [ -d "$dir/res" ]; then
        # aapt 10 reads neither of these aapt2 forms.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -I "$framework" -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A src/main/assets \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J target/gen -F target/app.apk
rm target/gen/com/synodex/mahakalmahadevwallpaper/R.java

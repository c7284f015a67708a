#!/usr/bin/env bash
# Maven puts no AAR on a classpath: this unpacks their classes and makes their R classes with aapt.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aars
res=() packages=()
for aar in target/aars/*.aar; do
  dir=${aar%.aar}
  unzip -qo $aar -d $dir
  unzip -qo $dir/classes.jar -d target/classes
  [ -d $dir/res ] && res+=(-S $dir/res)
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml))
done
sed -i 's/<id name=/<item type="id" name=/' target/aars/*/res/values/values.xml
mkdir -p target/r
aapt package -m -J target/r -M src/main/AndroidManifest.xml "${res[@]}" --auto-add-overlay \
  --extra-packages $(IFS=:; echo "${packages[*]}") -I /usr/share/android-framework-res/framework-res.apk
javac -d target/classes $(find target/r -name R.java)

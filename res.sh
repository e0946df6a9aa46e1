#!/bin/sh
set -e
mkdir -p target/public/values target/monitor
awk 'BEGIN{print "<resources>"} / class /{t=$5} t!="styleable"&&/static int /{n=$4;if(t=="style")gsub("_",".",n);printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,n,$6} END{print "</resources>"}' $(find src/main/java -name R.java) > target/public/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/public -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
unzip -oq "$1" classes.jar -d target/monitor

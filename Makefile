# Packs the manifest and res/ with aapt, beside Play services' own resources from its AAR,
# and tests that aapt gives every resource the id that R.java holds.
R = src/main/java/com/ralredex/Ruby3DSlotsFree/R.java
FW = /usr/share/android-framework-res/framework-res.apk

build:
	mvn -q dependency:copy -Dartifact=com.google.android.gms:play-services-basement:18.4.0:aar -DoutputDirectory=target
	rm -rf target/gms && unzip -q target/play-services-basement-18.4.0.aar -d target/gms
	aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/gms/res -I $(FW) -J target -F target/app.apk
	mkdir -p target/classes && javac -g:none -d target/classes $(R)

test: build
	mkdir -p target/aapt && javac -g:none -d target/aapt target/com/ralredex/Ruby3DSlotsFree/R.java
	diff -r target/aapt target/classes
	aapt dump badging target/app.apk > target/badging
	grep -q "label='Program' icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'" target/badging
	aapt dump xmltree target/app.apk AndroidManifest.xml > target/xmltree
	grep -q 'theme.*=@0x7f050000' target/xmltree
	grep -q 'value.*=@0x7f030000' target/xmltree

R = src/main/java/com/jalsalor/mall/R.java

all:
	mkdir -p target/res/values
	awk 'BEGIN {print "<resources>"} /class [a-z]+ / {t = $$5} /int / {n = $$4; if (t == "style") gsub(/_/, ".", n); \
		printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", t, n, $$6} END {print "</resources>"}' $(R) > target/res/values/public.xml
	aapt package -f -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
		-S target/res -S src/main/res --auto-add-overlay -F target/mall.ap_
	javac -d target/classes $(R)

test: all
	java -cp target/classes src/test/java/com/jalsalor/mall/RTest.java

.PHONY: all test

# Stand-in Android platform, which Debian lacks: android.jar of the JDK's java classes.
set -e
mkdir -p /usr/lib/android-sdk/platforms/android-23
cd $_
printf 'Pkg.Revision=1\nAndroidVersion.ApiLevel=23\n' >source.properties
touch build.prop
jmod extract --dir /tmp/jdk /usr/lib/jvm/default-java/jmods/java.base.jmod
jar cf android.jar -C /tmp/jdk/classes java

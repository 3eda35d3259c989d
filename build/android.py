#!/usr/bin/env python3
"""Android build steps that Maven lacks, run from pom.xml at generate-sources.

Unpacks the AARs that maven-dependency-plugin copied to target/aars (target/test-aars for test
scope) into the class output folders, rewrites jiecaovideoplayer's android.support.v7 names to
their AndroidX ones (as Gradle's Jetifier does), runs Debian's aapt to make R and
target/resources.ap_ (resources and assets), and writes Robolectric's test_config.properties.
Usage: android.py <basedir> <target>
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
JETIFY = [(b"android/support/v7/app/", b"androidx/appcompat/app/"),
          (b"android/support/v7/view/", b"androidx/appcompat/view/")]


def jetify(data):
    """Rewrites the class file's UTF-8 constants; everything after the pool is kept as it is."""
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = bytearray(data[:10]), 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3,
                    17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def unpack(aar, into, work):
    folder = os.path.join(work, os.path.basename(aar)[:-4])
    shutil.rmtree(folder, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(folder)
    for jar in [os.path.join(folder, "classes.jar")] + glob.glob(os.path.join(folder, "libs", "*.jar")):
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith(".class"):
                    data = z.read(name)
                    if b"android/support/v7/" in data:
                        data = jetify(data)
                    path = os.path.join(into, name)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, "wb") as f:
                        f.write(data)
    # aapt v1 does not take aapt2's short form of an id.
    for values in glob.glob(os.path.join(folder, "res", "values*", "*.xml")):
        with open(values, encoding="utf-8") as f:
            text = f.read()
        with open(values, "w", encoding="utf-8") as f:
            f.write(re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text))
    return folder


def main(basedir, target):
    classes, test_classes = os.path.join(target, "classes"), os.path.join(target, "test-classes")
    work = os.path.join(target, "aar-unpacked")
    main_aars = sorted(glob.glob(os.path.join(target, "aars", "*.aar")))
    names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(target, "test-aars", "*.aar")))
                 if os.path.basename(a) not in names]
    folders = [unpack(a, classes, work) for a in main_aars]
    for a in test_aars:
        unpack(a, test_classes, work)

    res_args, packages = [], []
    for folder in folders:
        res = os.path.join(folder, "res")
        if os.path.isdir(res) and any(files for _, _, files in os.walk(res)):
            res_args += ["-S", res]
            with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    gen = os.path.join(target, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    main_dir = os.path.join(basedir, "src", "main")
    subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "-M", os.path.join(main_dir, "AndroidManifest.xml"), "-I", FRAMEWORK,
                    "-S", os.path.join(main_dir, "res")] + res_args +
                   ["-A", os.path.join(main_dir, "assets"), "--extra-packages", ":".join(packages),
                    "-J", gen, "-F", os.path.join(target, "resources.ap_")], check=True)
    # The app keeps its own com.IxroDex.hn.Manifest.
    for manifest in glob.glob(os.path.join(gen, "**", "Manifest.java"), recursive=True):
        os.remove(manifest)

    config = os.path.join(test_classes, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(main_dir, "AndroidManifest.xml"))
        f.write("android_custom_package=com.IxroDex.hn\n")


if __name__ == "__main__":
    main(os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2]))

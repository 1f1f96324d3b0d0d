#!/usr/bin/env python3
"""Build step (run by Maven's antrun in generate-sources): Android resources with Debian's aapt 10.

1. Unzips each AAR of target/aars: classes.jar into target/classes, res/ into target/aar/<name>/res
   (with the two fixes aapt 10 needs); the android.support names of SmartRefreshLayout 2.x become androidx (as jetifier does).
2. Compiles the app's res and every AAR's res into target/resources.ap_ and the library R classes.
3. aapt only takes attr as type 0x01, while R.java has anim = 0x7f01 and attr = 0x7f03 (public.xml pins them swapped):
   exchanges the two type ids in the resource table, the compiled XML files and the library R classes.
4. Fails where a resource's id differs from the committed R.java.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, "target")
APP_R = os.path.join(BASE, "src/main/java/com/talnevio/logosqai/R.java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
JETIFY = [(b"android/support/annotation/", b"androidx/annotation/"),
          (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
          (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
          (b"android/support/v4/content/", b"androidx/core/content/"),
          (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
          (b"android/support/v4/view/", b"androidx/core/view/"),
          (b"android/support/v4/widget/", b"androidx/core/widget/"),
          (b"android/support/v7/widget/", b"androidx/recyclerview/widget/")]


def swap(v):
    top = v >> 16
    return {0x7f01: 0x7f030000, 0x7f03: 0x7f010000}.get(top, top << 16) | (v & 0xffff)


def jetify(data):
    """Rewrites the class file's Utf8 constants (android.support -> androidx)."""
    count = struct.unpack_from(">H", data, 8)[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack_from(">H", data, i + 1)[0]
            s = data[i + 3:i + 3 + length]
            for a, b in JETIFY:
                s = s.replace(a, b)
            out.append(bytes([1]) + struct.pack(">H", len(s)) + s)
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
            n += 1 if tag in (5, 6) else 0
        n += 1
    out.append(data[i:])
    return b"".join(out)


def unpack_aars():
    res_dirs, packages = [], []
    classes = os.path.join(T, "classes")
    for aar in sorted(os.listdir(os.path.join(T, "aars"))):
        name = re.sub(r"-[0-9][^-]*\.aar$", "", aar)
        dest = os.path.join(T, "aar", name)
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(T, "aars", aar)) as z:
            z.extractall(dest)
        if os.path.exists(os.path.join(dest, "classes.jar")):
            with zipfile.ZipFile(os.path.join(dest, "classes.jar")) as z:
                for e in z.infolist():
                    if e.is_dir() or not e.filename.endswith(".class"):
                        continue
                    data = z.read(e)
                    if b"android/support/" in data:
                        data = jetify(data)
                    path = os.path.join(classes, e.filename)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, "wb") as f:
                        f.write(data)
        res = os.path.join(dest, "res")
        if os.path.isdir(res):
            for d in os.listdir(res):
                if d.startswith("values"):
                    for v in os.listdir(os.path.join(res, d)):
                        p = os.path.join(res, d, v)
                        with open(p, encoding="utf-8") as f:
                            text = f.read()
                        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                        text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
                        with open(p, "w", encoding="utf-8") as f:
                            f.write(text)
            res_dirs.append(res)
        r_txt = os.path.join(dest, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    return res_dirs, packages


def swap_value(b, at):
    """Res_value at `at`: size u16, res0 u8, dataType u8, data u32."""
    if b[at + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into("<I", b, at + 4, swap(struct.unpack_from("<I", b, at + 4)[0]))


def swap_xml(b):
    pos = struct.unpack_from("<H", b, 2)[0]
    while pos < len(b):
        typ, hsize, size = struct.unpack_from("<HHI", b, pos)
        if typ == 0x0180:
            for at in range(pos + hsize, pos + size, 4):
                struct.pack_into("<I", b, at, swap(struct.unpack_from("<I", b, at)[0]))
        elif typ == 0x0102:
            start, asize, count = struct.unpack_from("<HHH", b, pos + hsize + 8)
            for k in range(count):
                swap_value(b, pos + hsize + start + k * asize + 12)
        elif typ == 0x0104:
            swap_value(b, pos + hsize + 4)
        pos += size
    return b


def swap_table(b):
    pos = struct.unpack_from("<H", b, 2)[0]
    while pos < len(b):
        typ, hsize, size = struct.unpack_from("<HHI", b, pos)
        if typ == 0x0200:
            types = pos + struct.unpack_from("<I", b, pos + 268)[0]
            offsets = types + struct.unpack_from("<H", b, types + 2)[0]
            first, third = struct.unpack_from("<I4xI", b, offsets)
            struct.pack_into("<I4xI", b, offsets, third, first)
            c = pos + hsize
            while c < pos + size:
                ctyp, chsize, csize = struct.unpack_from("<HHI", b, c)
                if ctyp in (0x0201, 0x0202) and b[c + 8] in (1, 3):
                    b[c + 8] = 4 - b[c + 8]
                if ctyp == 0x0201:
                    count, entries = struct.unpack_from("<II", b, c + 12)
                    for k in range(count):
                        off = struct.unpack_from("<I", b, c + chsize + 4 * k)[0]
                        if off == 0xffffffff:
                            continue
                        e = c + entries + off
                        esize, flags = struct.unpack_from("<HH", b, e)
                        if flags & 1:
                            struct.pack_into("<I", b, e + 8, swap(struct.unpack_from("<I", b, e + 8)[0]))
                            for m in range(struct.unpack_from("<I", b, e + 12)[0]):
                                at = e + esize + 12 * m
                                struct.pack_into("<I", b, at, swap(struct.unpack_from("<I", b, at)[0]))
                                swap_value(b, at + 4)
                        else:
                            swap_value(b, e + esize)
                c += csize
        pos += size
    return b


def read_r(path, swapped):
    ids, cls = {}, None
    with open(path, encoding="utf-8") as f:
        for line in f:
            m = re.search(r"static final class (\w+)", line)
            if m:
                cls = m.group(1)
            m = re.search(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
            if m and cls != "styleable":
                v = int(m.group(2), 0)
                ids[cls + "." + m.group(1)] = swap(v) if swapped else v
    return ids


def main():
    res_dirs, packages = unpack_aars()
    gen = os.path.join(T, "aapt-r")
    out = os.path.join(T, "generated-sources", "r")
    for d in (gen, out):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    apk = os.path.join(T, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "--min-sdk-version", "21", "--target-sdk-version", "34",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(BASE, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["--extra-packages", ":".join(packages), "-J", gen, "-F", apk]
    subprocess.run(cmd, check=True)

    built = read_r(os.path.join(gen, "com/talnevio/logosqai/R.java"), True)
    wrong = [f"{k}: R.java 0x{v:08x}, built 0x{built[k]:08x}" for k, v in read_r(APP_R, False).items()
             if k in built and built[k] != v]
    if wrong:
        sys.exit("resource ids differ from R.java:\n" + "\n".join(wrong))
    os.remove(os.path.join(gen, "com/talnevio/logosqai/R.java"))
    for root, _, files in os.walk(gen):
        for name in files:
            with open(os.path.join(root, name), encoding="utf-8") as f:
                text = re.sub(r"0x7f0[13][0-9a-f]{4}", lambda m: "0x%08x" % swap(int(m.group(0), 16)), f.read())
            target = os.path.join(out, os.path.relpath(root, gen), name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "w", encoding="utf-8") as f:
                f.write(text)

    with zipfile.ZipFile(apk) as z:
        entries = [(e, z.read(e)) for e in z.infolist()]
    with zipfile.ZipFile(apk, "w") as z:
        for e, data in entries:
            if e.filename == "resources.arsc":
                data = bytes(swap_table(bytearray(data)))
            elif e.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                data = bytes(swap_xml(bytearray(data)))
            z.writestr(e, data)


if __name__ == "__main__":
    main()

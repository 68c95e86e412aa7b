#!/usr/bin/env python3
"""Resource step of the build: runs Debian's aapt over src/main/res and every unpacked AAR's res/,
writes R.java for com.evvivan and every other R package the sources use, packages the resources
for Robolectric and writes com/android/tools/test_config.properties.
Usage: aapt.py <basedir> <builddir> <android-all.jar>"""
import os, re, subprocess, sys, glob, shutil, json
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import restypes

base, target, android_all = sys.argv[1], sys.argv[2], sys.argv[3]
framework = '/usr/share/android-framework-res/framework-res.apk'
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
gen = os.path.join(target, 'generated-sources/r')
os.makedirs(gen, exist_ok=True)


API = 29  # what Debian's framework-res.apk knows
known_attrs = set(re.findall(r'android:attr/(\w+):', subprocess.run(
    ['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout))
newer_attrs = {}  # styleable -> [android attribute names that framework-res lacks], put back into R below


def sanitized(res, out):
    """A copy of an AAR's res/ that aapt 1 reads: <id> and <macro> tags rewritten (macros inlined, forward @id references declared, formats on android: attributes dropped),
    attributes named twice in one styleable dropped, folders for a newer API than framework-res left out."""
    done = os.path.join(out, '..', os.path.basename(out) + '.done')
    if os.path.isfile(done):
        try:  # the copy is kept between builds; its styleables' newer attributes are remembered beside it
            for styleable, names in json.load(open(done)).items():
                newer_attrs.setdefault(styleable, []).extend(names)
            return out
        except ValueError:
            pass
    found = {}
    files = {}
    for d in sorted(os.listdir(res)):
        v = re.search(r'-v(\d+)(?:-|$)', d)
        if v and int(v.group(1)) > API:
            continue
        for f in sorted(os.listdir(os.path.join(res, d))):
            files[os.path.join(d, f)] = open(os.path.join(res, d, f), 'rb').read()
    macros = {}
    for name, data in files.items():
        if name.endswith('.xml') and b'<macro' in data:
            for m in re.finditer(rb'<macro name="([^"]+)">([^<]*)</macro>', data):
                macros[m.group(1)] = m.group(2).strip()
    for name, data in files.items():
        if name.endswith('.xml'):
            data = re.sub(rb'<id name="([^"]+)"\s*/>', rb'<item type="id" name="\1"/>', data)
            data = re.sub(rb'<id name="([^"]+)">[^<]*</id>', rb'<item type="id" name="\1"/>', data)
            data = re.sub(rb'(<attr) format="[^"]*" (name="android:)', rb'\1 \2', data)
            data = re.sub(rb'"@id/', b'"@+id/', data)
            data = re.sub(rb'<dimen name="([^"]+)">([\d.]+%)</dimen>', rb'<item name="\1" type="dimen" format="fraction">\2</item>', data)
            data = re.sub(rb'\s*<macro name="[^"]+">[^<]*</macro>', b'', data)
            for _ in range(3):
                data = re.sub(rb'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), data)
            if b'<declare-styleable' in data:
                def dedupe(block):
                    seen, keep = set(), []
                    styleable = re.search(rb'<declare-styleable name="([^"]+)"', block.group(0)).group(1).decode()
                    for line in block.group(0).split(b'\n'):
                        a = re.search(rb'<attr name="([^"]+)"', line)
                        if a and a.group(1) in seen and line.strip().endswith(b'/>'):
                            continue
                        if a and a.group(1).startswith(b'android:') and a.group(1)[8:].decode() not in known_attrs:
                            found.setdefault(styleable.replace('.', '_'), []).append(a.group(1)[8:].decode())
                            continue
                        if a:
                            seen.add(a.group(1))
                        keep.append(line)
                    return b'\n'.join(keep)
                data = re.sub(rb'<declare-styleable.*?</declare-styleable>', dedupe, data, flags=re.S)
        path = os.path.join(out, name)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'wb').write(data)
    for styleable, names in found.items():
        newer_attrs.setdefault(styleable, []).extend(names)
    json.dump(found, open(done, 'w'))
    return out

def app_res_for_aapt1(res, out):
    """aapt 1 requires attr to be the first resource type (0x01). When public.xml pins attr to another type id,
    aapt gets a copy of res whose public.xml swaps that id with 0x01; restypes swaps them back in its outputs."""
    pub = os.path.join(res, 'values', 'public.xml')
    if not os.path.isfile(pub):
        return res, None
    text = open(pub, encoding='utf-8').read()
    m = re.search(r'<public type="attr" name="[^"]+" id="0x7f([0-9a-fA-F]{2})', text)
    if not m or int(m.group(1), 16) == 1:
        return res, None
    swap = (1, int(m.group(1), 16))
    if os.path.isdir(out):
        shutil.rmtree(out)
    os.makedirs(os.path.join(out, 'values'))
    for d in os.listdir(res):
        if d != 'values':
            os.symlink(os.path.join(res, d), os.path.join(out, d))
    for f in os.listdir(os.path.join(res, 'values')):
        if f != 'public.xml':
            os.symlink(os.path.join(res, 'values', f), os.path.join(out, 'values', f))
    text = re.sub(r'id="0x7f(0%x|0%x)' % swap, lambda m: 'id="0x7f%02x' % (swap[0] + swap[1] - int(m.group(1), 16)), text)
    open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8').write(text)
    return out, swap

app_res, swap = app_res_for_aapt1(os.path.join(base, 'src/main/res'), os.path.join(target, 'app-res'))
res_dirs = [app_res]
packages = set()
aar_packages = set()
for aar in sorted(glob.glob(os.path.join(target, 'aars/*'))):
    res = os.path.join(aar, 'res')
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(sanitized(res, os.path.join(target, 'aar-res', os.path.basename(aar))))
    man = os.path.join(aar, 'AndroidManifest.xml')
    if os.path.isfile(man):
        m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
        if m:
            aar_packages.add(m.group(1))

# R packages the sources name: imported R classes, and the own package of files that use R unqualified
r_use = re.compile(r'(?<![\w.])R\.(?:id|string|layout|drawable|color|dimen|style|styleable|anim|array|integer|font|attr|menu|mipmap|raw|xml|bool|plurals|animator|interpolator|transition)\b')
for root in [os.path.join(target, 'src-in'), os.path.join(base, 'stubs/java')]:
    for dirpath, _, files in os.walk(root):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            text = open(os.path.join(dirpath, f), encoding='utf-8', errors='replace').read()
            imported = re.findall(r'^import\s+([\w.]+)\.R\s*;?\s*$', text, re.M)
            packages.update(imported)
            pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
            if pkg and not imported and r_use.search(text):
                packages.add(pkg.group(1))
            packages.update(p.rstrip('.') for p in re.findall(
                r'(?<![\w.])((?:[a-z]\w*\.)+)R\.(?:id|string|layout|drawable|color|dimen|style|styleable|font)\b', text))
source_packages = set(packages)
packages |= aar_packages
main_pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
packages.discard(main_pkg)
packages.discard('android')

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', manifest, '-I', framework, '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
for r in res_dirs:
    cmd += ['-S', r]
assets = os.path.join(base, 'src/main/assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
if packages:
    cmd += ['--extra-packages', ':'.join(sorted(packages))]
r = subprocess.run(cmd, capture_output=True, text=True)
sys.stdout.write(r.stdout)
sys.stderr.write(r.stderr)
if r.returncode:
    sys.exit(r.returncode)

if swap:
    restypes.fix_apk(os.path.join(target, 'resources.ap_'), *swap)
    restypes.fix_r(gen, *swap)

# styleables that name attributes newer than framework-res: put them back with the ids the running SDK gives
if newer_attrs:
    ids = dict(re.findall(r'int (\w+) = (\d+);', subprocess.run(
        ['javap', '-cp', android_all, '-constants', 'android.R$attr'], capture_output=True, text=True).stdout))
    for dirpath, _, files in os.walk(gen):
        for f in files:
            if f != 'R.java':
                continue
            path = os.path.join(dirpath, f)
            text = open(path, encoding='utf-8').read()
            for styleable, names in newer_attrs.items():
                m = re.search(r'(public static final int\[\] %s = \{)([^}]*)\}' % styleable, text)
                if not m:
                    continue
                values = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
                consts = dict(re.findall(r'public static (?:final )?int %s_(\w+) *= *(\d+);' % styleable, text))
                by_index = {int(i): n for n, i in consts.items()}
                entries = [(values[i], by_index.get(i)) for i in range(len(values))]
                entries += [(int(ids[n]), 'android_' + n) for n in names if n in ids]
                entries.sort()
                text = text.replace(m.group(0), m.group(1) + ', '.join('0x%08x' % v for v, _ in entries) + ' }')
                for i, (_, n) in enumerate(entries):
                    if n is None:
                        continue
                    decl = re.search(r'public static (?:final )?int %s_%s *= *\d+;' % (styleable, n), text)
                    line = 'public static final int %s_%s = %d;' % (styleable, n, i)
                    if decl:
                        text = text.replace(decl.group(0), line)
                    else:
                        text = text.replace(m.group(1), line + '\n        ' + m.group(1), 1)
            open(path, 'w', encoding='utf-8').write(text)

# Keep R small enough to compile: no doc comments; the main R's classes open to subclassing, and the R of a
# package only libraries use is a set of empty subclasses of the main R's classes (the JVM resolves a static
# field through the superclass, which is all that library bytecode asks of its R).
main_r = os.path.join(gen, *main_pkg.split('.'), 'R.java')
for dirpath, _, files in os.walk(gen):
    for f in files:
        if f != 'R.java':
            continue
        path = os.path.join(dirpath, f)
        pkg = os.path.relpath(dirpath, gen).replace(os.sep, '.')
        text = open(path, encoding='utf-8').read()
        if pkg in source_packages or path == main_r:
            text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
            text = re.sub(r'\n\s*\n', '\n', text)
            if path == main_r:
                text = text.replace('public static final class', 'public static class')
        else:
            kinds = re.findall(r'public static final class (\w+) \{', text)
            text = 'package %s;\n\npublic final class R {\n%s}\n' % (pkg, ''.join(
                '    public static final class %s extends %s.R.%s {}\n' % (k, main_pkg, k) for k in kinds))
        open(path, 'w', encoding='utf-8').write(text)

tools = os.path.join(target, 'classes/com/android/tools')
os.makedirs(tools, exist_ok=True)
with open(os.path.join(tools, 'test_config.properties'), 'w') as out:
    out.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
    out.write('android_merged_manifest=%s\n' % manifest)
    if os.path.isdir(assets):
        out.write('android_merged_assets=%s\n' % assets)
    out.write('android_custom_package=%s\n' % main_pkg)

"""Swaps two resource type ids (e.g. 0x01 <-> 0x04) in an aapt-built resources.ap_ (resources.arsc and binary XML)
and in the generated R.java files: aapt 1 wants attr as type 0x01, the code's numeric ids have it at 0x04."""
import os, re, struct, zipfile

def remap_fn(a, b):
    def f(v):
        if (v >> 24) == 0x7f:
            t = (v >> 16) & 0xff
            if t == a: return (v & 0xff00ffff) | (b << 16)
            if t == b: return (v & 0xff00ffff) | (a << 16)
        return v
    return f

REF_TYPES = (0x01, 0x02, 0x07, 0x08)

def fix_value(buf, off, f):
    # Res_value: size u16, res0 u8, dataType u8, data u32
    dt = buf[off + 3]
    if dt in REF_TYPES:
        v = struct.unpack_from('<I', buf, off + 4)[0]
        struct.pack_into('<I', buf, off + 4, f(v))

def fix_arsc(data, a, b):
    buf = bytearray(data); f = remap_fn(a, b)
    typ, hsz, size = struct.unpack_from('<HHI', buf, 0)
    assert typ == 0x0002
    off = hsz
    while off < size:
        ctype, chsz, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0200:
            pid = struct.unpack_from('<I', buf, off + 8)[0]
            type_strings = struct.unpack_from('<I', buf, off + 8 + 4 + 256)[0]
            if pid == 0x7f:
                # swap the names of types a and b in the type string pool (index = id - 1)
                sp = off + type_strings
                sphsz = struct.unpack_from('<H', buf, sp + 2)[0]
                oa, ob = sp + sphsz + 4 * (a - 1), sp + sphsz + 4 * (b - 1)
                va, vb = struct.unpack_from('<I', buf, oa)[0], struct.unpack_from('<I', buf, ob)[0]
                struct.pack_into('<I', buf, oa, vb); struct.pack_into('<I', buf, ob, va)
            p = off + chsz
            end = off + csize
            while p < end:
                t2, h2, s2 = struct.unpack_from('<HHI', buf, p)
                if t2 in (0x0201, 0x0202) and pid == 0x7f:
                    tid = buf[p + 8]
                    if tid == a: buf[p + 8] = b
                    elif tid == b: buf[p + 8] = a
                if t2 == 0x0201:
                    flags = buf[p + 9]
                    count, estart = struct.unpack_from('<II', buf, p + 12)
                    sparse = flags & 0x01
                    for i in range(count):
                        if sparse:
                            eo = struct.unpack_from('<H', buf, p + h2 + 4 * i + 2)[0] * 4
                        else:
                            eo = struct.unpack_from('<I', buf, p + h2 + 4 * i)[0]
                            if eo == 0xffffffff: continue
                        e = p + estart + eo
                        esz, eflags = struct.unpack_from('<HH', buf, e)
                        if eflags & 0x0001:
                            parent, n = struct.unpack_from('<II', buf, e + 8)
                            struct.pack_into('<I', buf, e + 8, f(parent))
                            m = e + esz
                            for j in range(n):
                                name = struct.unpack_from('<I', buf, m)[0]
                                struct.pack_into('<I', buf, m, f(name))
                                fix_value(buf, m + 4, f)
                                m += 12
                        else:
                            fix_value(buf, e + esz, f)
                p += s2
        off += csize
    return bytes(buf)

def fix_xml(data, a, b):
    buf = bytearray(data); f = remap_fn(a, b)
    typ, hsz, size = struct.unpack_from('<HHI', buf, 0)
    if typ != 0x0003: return data
    p = hsz
    while p < size:
        t2, h2, s2 = struct.unpack_from('<HHI', buf, p)
        if t2 == 0x0180:
            for q in range(p + h2, p + s2, 4):
                struct.pack_into('<I', buf, q, f(struct.unpack_from('<I', buf, q)[0]))
        elif t2 == 0x0102:
            ext = p + h2
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                at = ext + astart + i * asize
                fix_value(buf, at + 12, f)
        p += s2
    return bytes(buf)

def fix_apk(path, a, b):
    tmp = path + '.swap'
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == 'resources.arsc':
                data = fix_arsc(data, a, b)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = fix_xml(data, a, b)
            zout.writestr(info, data)
    os.replace(tmp, path)

def fix_r(gen_dir, a, b):
    pat = re.compile(r'0x7f(0%x|0%x)([0-9a-fA-F]{4})' % (a, b))
    for dp, _, fs in os.walk(gen_dir):
        for fn in fs:
            if fn == 'R.java':
                p = os.path.join(dp, fn); t = open(p, encoding='utf-8').read()
                t = pat.sub(lambda m: '0x7f%02x%s' % (b if int(m.group(1), 16) == a else a, m.group(2)), t)
                open(p, 'w', encoding='utf-8').write(t)

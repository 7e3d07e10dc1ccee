#!/usr/bin/env python3
"""Copies res/ to the build's resource folder and writes values/public.xml and values/ids.xml there,
fixing every resource to the id the first commit's R tables give it (aapt v1 then keeps those ids).
Usage: genres.py SRC_RES OUT_RES [FOLDER...]: the folders are made too (aapt does not make its -J folder)."""
import os, re, shutil, sys
from xml.etree import ElementTree

TABLES = ['src/main/java/com/bratavia/appplugin/R.java', 'src/main/java/com/alipay/android/app/sdk/R.java',
          'src/main/java/com/bralevex/sdk/ResourceIds.java']
TYPES = {'colorids': 'color', 'dimenids': 'dimen', 'animids': 'anim', 'drawable2': 'drawable', 'stringres': 'string',
         'styleres': 'style', 'idres': 'xml', 'raw': 'raw', 'layout': 'layout', 'id': 'id'}
FIELD = re.compile(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;|^\s*(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', re.M)


def table_ids():
    """(type, name) -> id, and id -> (type, name) taken first from the R classes, then ResourceIds."""
    by_name, by_id = {}, {}
    for path in TABLES:
        text = re.sub(r'/\*.*?\*/|//[^\n]*', '', open(path, encoding='utf-8').read(), flags=re.S)
        for part in re.split(r'\bclass\s+', text)[2:]:
            kind = part.split(None, 1)[0].strip('{').lower()
            kind = TYPES.get(kind, kind)
            if kind == 'styleable' or kind.startswith('styleable'):
                continue
            for m in FIELD.finditer(part):
                name, value = (m.group(1), m.group(2)) if m.group(1) else (m.group(3), m.group(4))
                value = int(value, 0)
                if value >> 24 != 0x7f:
                    continue
                by_name.setdefault((kind, name), value)
                by_id.setdefault(value, (kind, name))
    return by_name, by_id


def defined(res):
    """(type, name) of every resource that res/ defines."""
    found = set()
    for folder in sorted(os.listdir(res)):
        kind = folder.split('-')[0]
        path = os.path.join(res, folder)
        for fname in sorted(os.listdir(path)):
            if kind != 'values':
                # an id made by @+id/x is not defined for aapt: it goes into ids.xml with the others
                found.add(('color' if kind == 'color' else kind, fname.split('.')[0]))
                continue
            for el in ElementTree.parse(os.path.join(path, fname)).getroot().iter():
                name = el.get('name')
                tag = el.tag
                if not name or tag in ('declare-styleable', 'public', 'skip'):
                    continue
                if tag == 'item':
                    if el.get('type'):
                        found.add((el.get('type'), name))
                    continue
                if tag in ('string-array', 'integer-array'):
                    tag = 'array'
                found.add((tag, name))
    return found


def main(src, out):
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(src, out)
    by_name, by_id = table_ids()
    have = defined(src)
    lines, ids = [], []
    for kind, name in sorted(have):
        key = (kind, name.replace('.', '_'))
        if key in by_name and by_id[by_name[key]] == key:
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, by_name[key]))
        elif key not in by_name:
            print('genres: %s/%s has no id in the R tables' % key, file=sys.stderr)
    for (kind, name), value in sorted(by_name.items()):
        if kind == 'id' and (kind, name) not in have and by_id[value] == (kind, name):
            ids.append('  <item type="id" name="%s"/>' % name)
            lines.append('  <public type="id" name="%s" id="0x%08x"/>' % (name, value))
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
    with open(os.path.join(out, 'values', 'ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(ids))


if __name__ == '__main__':
    for folder in sys.argv[3:]:
        os.makedirs(folder, exist_ok=True)
    main(sys.argv[1], sys.argv[2])

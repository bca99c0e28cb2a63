#!/usr/bin/env python3
"""Static pre-pass: which files of src/main/java reference missing or excluded types (transitively).
usage: depgraph.py REPO [--assume-r] [--seed-excluded FILE]  -> prints excluded relative paths"""
import os, re, sys
repo = sys.argv[1]
assume_r = '--assume-r' in sys.argv
seed = []
if '--seed-excluded' in sys.argv:
    seed = [l.strip() for l in open(sys.argv[sys.argv.index('--seed-excluded') + 1]) if l.strip()]
root = os.path.join(repo, 'src/main/java')
stubroot = os.path.join(repo, 'stubs')
strip_re = re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\])*"|\'(?:\\.|[^\'\\])\'', re.S)
files = {}
decl = {}  # fqn -> rel
pkg_members = {}
for base in (root,):
    for d, _, fs in os.walk(base):
        for f in fs:
            if not f.endswith(('.java', '.kt')): continue
            p = os.path.join(d, f); rel = os.path.relpath(p, base)
            src = open(p, encoding='utf-8', errors='replace').read()
            m = re.search(r'^\s*package\s+([\w.]+)', src, re.M)
            pkg = m.group(1) if m else ''
            code = strip_re.sub(' ', src)
            imports = re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', code, re.M)
            tokens = set(re.findall(r'\b[A-Za-z_]\w*\b', code))
            names = set(re.findall(r'\b(?:class|interface|enum|object)\s+([A-Za-z_]\w*)', code))
            files[rel] = dict(pkg=pkg, imports=imports, tokens=tokens, code=code)
            stem = f.split('.')[0]
            for n in names | {stem}:
                decl.setdefault(pkg + '.' + n, rel)
            pkg_members.setdefault(pkg, set()).add(rel)
            if f.endswith('.kt'):  # top-level funs/vals
                for n in re.findall(r'^(?:[\w@]+\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?([a-zA-Z_]\w*)', code, re.M):
                    decl.setdefault(pkg + '.' + n, rel)
missing = set()
for l in open(os.path.join(repo, '..', 'shared', 'gaps', 'missing-classes.txt')):
    parts = l.split()
    if len(parts) >= 3: missing.add(parts[2])
stubfq = set()
for d, _, fs in os.walk(stubroot):
    for f in fs:
        if f.endswith(('.java', '.kt')):
            src = open(os.path.join(d, f), errors='replace').read()
            m = re.search(r'^\s*package\s+([\w.]+)', src, re.M)
            pk = m.group(1) if m else ''
            for n in set(re.findall(r'\b(?:class|interface|enum|object)\s+([A-Za-z_]\w*)', src)) | {f.split('.')[0]}:
                stubfq.add(pk + '.' + n)
missing -= set(decl) | stubfq
if assume_r:
    missing = {m for m in missing if not re.search(r'\.R$', m)}
# references
def refs(rel):
    info = files[rel]; out = set()
    for imp in info['imports']:
        if imp.endswith('.*'):
            pk = imp[:-2]
            for fq in list(missing):
                if fq.rsplit('.', 1)[0] == pk and fq.rsplit('.', 1)[1] in info['tokens']: out.add(fq)
            for r2 in pkg_members.get(pk, ()):
                n = os.path.basename(r2).split('.')[0]
                if n in info['tokens']: out.add(files[r2]['pkg'] + '.' + n)
        else:
            out.add(imp)
            # nested import a.b.C.D -> a.b.C
            parts = imp.split('.')
            for i in range(len(parts) - 1, 1, -1):
                out.add('.'.join(parts[:i]))
    pk = info['pkg']
    imported = {i.rsplit('.', 1)[-1] for i in info['imports'] if not i.endswith('.*')}
    for fq in missing:
        p2, n = fq.rsplit('.', 1)
        if p2 == pk and n in info['tokens'] and n not in imported: out.add(fq)
    for r2 in pkg_members.get(pk, ()):
        n = os.path.basename(r2).split('.')[0]
        if n in info['tokens'] and r2 != rel and n not in imported: out.add(pk + '.' + n)
    # fully-qualified uses of own families
    for fq in re.findall(r'\b((?:com|tech)\.[a-z][\w]*(?:\.[a-zA-Z_]\w*)+)', info['code']):
        parts = fq.split('.')
        for i in range(len(parts), 2, -1):
            out.add('.'.join(parts[:i]))
    return out
R = {rel: refs(rel) for rel in files}
excluded = set(seed) | {rel for rel in files if re.search(r'\.\d+\.java$', rel)}
bad = set(missing)
for rel in excluded:
    info = files[rel]; bad.add(info['pkg'] + '.' + os.path.basename(rel).split('.')[0])
changed = True
while changed:
    changed = False
    for rel in files:
        if rel in excluded: continue
        if R[rel] & bad:
            excluded.add(rel); changed = True
            info = files[rel]
            bad.add(info['pkg'] + '.' + os.path.basename(rel).split('.')[0])
            for fq, r2 in decl.items():
                if r2 == rel: bad.add(fq)
for rel in sorted(excluded): print(rel)
print(len(files), len(excluded), file=sys.stderr)

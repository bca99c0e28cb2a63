#!/usr/bin/env python3
"""Converge the NOT-YET-COMPILING list: depgraph pre-pass, then compile and exclude erroring files until green.
usage: python3 .ci/converge.py . --assume-r  (from the project root; several clean builds)
usage: converge.py REPO [--assume-r] [--max N]"""
import os, re, subprocess, sys
repo = os.path.abspath(sys.argv[1]); assume = '--assume-r' in sys.argv
seedf = '/tmp/converge-seed-%d.txt' % os.getpid()
seed = set()
if '--seed' in sys.argv:
    seed = {l.strip() for l in open(sys.argv[sys.argv.index('--seed') + 1]) if l.strip()}
def write_pom(excl, tag='NOT-YET-COMPILING'):
    p = os.path.join(repo, 'pom.xml'); s = open(p).read()
    a = s.index('<!-- %s:BEGIN -->' % tag) + len('<!-- %s:BEGIN -->' % tag)
    b = s.index('                    <!-- %s:END -->' % tag)
    body = ''.join('\n                    <exclude name="%s"/>' % e for e in sorted(excl)) + '\n'
    open(p, 'w').write(s[:a] + body + s[b:])
staged = os.path.join(repo, 'target/staged-java/')
tstaged = os.path.join(repo, 'target/staged-test/')
texcl = set()
for it in range(40):
    open(seedf, 'w').write('\n'.join(sorted(seed)))
    args = ['python3', os.path.join(os.path.dirname(os.path.abspath(__file__)), 'depgraph.py'), repo, '--seed-excluded', seedf] + (['--assume-r'] if assume else [])
    excl = set(subprocess.run(args, capture_output=True, text=True).stdout.split())
    write_pom(excl)
    write_pom(texcl, 'NOT-YET-COMPILING-TESTS')
    r = subprocess.run(['mvn', '-B', '-o', 'clean', 'test-compile'], cwd=repo, capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('/tmp/converge-last.log', 'w').write(out)
    if r.returncode == 0:
        print('GREEN after', it, 'rounds; excluded', len(excl)); break
    errs = set()
    for m in re.finditer(r'(?:^e: file://|^\[ERROR\] (?:file://)?)(/[^:\s]+\.(?:kt|java))', out, re.M):
        f = m.group(1)
        if f.startswith(staged): errs.add(f[len(staged):])
        elif f.startswith(tstaged): texcl.add(f[len(tstaged):]); errs.add('#test')
        else: print('error outside staged:', f)
    print('round', it, 'excluded', len(excl), 'new errors', len(errs), flush=True)
    if not errs:
        print(out[-3000:]); sys.exit(1)
    seed |= errs - {'#test'}
open(os.path.join(repo, 'target/converge-seed.txt'), 'w').write('\n'.join(sorted(seed)))

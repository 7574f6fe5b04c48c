#!/usr/bin/env python3
"""Grows pending.txt to the fixpoint of the compile: runs `mvn compile` and puts each source file
with an error on the list, until the rest compiles. Prints each round's count.

usage: tools/pending_fixpoint.py [extra mvn args]   (from the project root; MAVEN_OPTS as README says)
"""
import fcntl, re, subprocess, sys

ERR = re.compile(r"^\[ERROR\] (?:file://)?(\S*?/src-build/)(\S+?\.(?:kt|java))[:\[]")
while True:
    out = subprocess.run(["mvn", "-B", "-o", "compile", "-Dkotlin.compiler.daemon=false"] + sys.argv[1:],
                         capture_output=True, text=True).stdout
    with open("target/fixpoint-last.log", "w") as f:
        f.write(out)
    bad = {"src/main/java/" + m.group(2) for m in map(ERR.match, out.splitlines()) if m}
    if "BUILD SUCCESS" in out:
        print("compiles")
        break
    if not bad:
        print("failed with no file named: see target/fixpoint-last.log")
        sys.exit(1)
    with open(".work-pending.lock", "w") as lock:  # the lock tools/unpend.py takes
        fcntl.flock(lock, fcntl.LOCK_EX)
        with open("pending.txt") as f:
            pending = {l.strip() for l in f if l.strip()}
        pending |= bad
        with open("pending.txt", "w") as f:
            f.write("".join(p + "\n" for p in sorted(pending)))
    print(len(bad), "files failed;", len(pending), "pending", flush=True)

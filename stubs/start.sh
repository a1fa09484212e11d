#!/usr/bin/env bash
# Starts the stub API server (stubs/api), then the app from its launcher under Robolectric
# (stubs/run/Launch.java), pointed at the stub; stops the server when the app's run ends.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-8080}
log=$(mktemp)
python3 -u stubs/api/server.py "$port" > "$log" 2>&1 &
server=$!
trap 'kill $server 2>/dev/null; rm -f "$log"' EXIT
until grep -q listening "$log" 2>/dev/null; do sleep 0.2; done
mvn -B -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false -Dvshkole2.api="http://localhost:$port/"

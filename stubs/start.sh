#!/usr/bin/env bash
# Starts the app under the engine stand-in on a file of PlatformSystem calls, with the stand-in
# servers of stubs/ on loopback. Usage: stubs/start.sh <calls file> [port]
set -euo pipefail
cd "$(dirname "$0")/.."
calls=$(realpath "$1")
port=${2:-8765}
mkdir -p target
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test \
  > target/build.log 2>&1 || { cat target/build.log; exit 1; }
python3 stubs/server.py "$port" &
server=$!
trap 'kill $server' EXIT
sleep 1
java -Djalnoren.host="http://127.0.0.1:$port" -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -Djava.io.tmpdir="$PWD/target/tmp" -Drobolectric.logging=stderr \
  -cp "target/test-classes:target/classes:$(cat target/cp.txt):target/aar/monitor/classes.jar:target/aar/espresso-idling-resource/classes.jar" \
  com.jalnoren.engine.EngineHost "$calls" 2> target/engine.log

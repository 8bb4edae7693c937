#!/bin/sh
# Starts the app under Robolectric against the config server stand-in (stubs/config/, served on
# the port that the string resource config_url names), then stops the server again.
cd "$(dirname "$0")"
port=$(sed -n 's|.*name="config_url">http://127.0.0.1:\([0-9]*\)/<.*|\1|p' src/main/res/values/strings.xml)
python3 -m http.server "$port" --bind 127.0.0.1 --directory stubs/config >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
for i in 1 2 3 4 5 6 7 8 9 10; do
    python3 -c "import socket; socket.create_connection(('127.0.0.1', $port), 1)" 2>/dev/null && break
    sleep 0.5
done
mvn -B -q test -Dtest=AppStart

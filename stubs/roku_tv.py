#!/usr/bin/env python3
"""Stand-in for a Roku TV, a device that can't be had here (own code, written from what the app
calls; not Roku's software).

It answers SSDP M-SEARCH for roku:ecp and serves the ECP endpoints the app calls
(../shared/gaps/devices-remote.md section 5). Every request it is sent is printed as one line
("POST /keypress/Home", "M-SEARCH roku:ecp from 127.0.0.1:40001"), and so is every URL it fetches
("FETCH <url> 200 1234 bytes"). Run it only inside a network namespace holding only loopback
(README, "Stand-in Roku TV"); it answers M-SEARCH only from loopback addresses (or 0.0.0.0, this host).

    python3 stubs/roku_tv.py --name "Living Room" --port 8060 [--host 127.0.0.1] [--tv-cast]
"""
import argparse, re, socket, struct, threading, time, urllib.parse, urllib.request, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from xml.sax.saxutils import escape, quoteattr

GROUP, SSDP_PORT = '239.255.255.250', 1900
TV_CAST = '633020'
APPS = {'12': 'Netflix', '837': 'YouTube', '13': 'Prime Video', '2285': 'Hulu'}
NAMES = {TV_CAST: 'TV Cast', '15985': 'Play on Roku'}
_print_lock = threading.Lock()


def log(line):
    with _print_lock:
        print(line, flush=True)


def png(rgb, w=80, h=60):
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    raw = (b'\0' + bytes(rgb) * w) * h
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


def duration_ms(data):
    """Duration of an MP4/M4A/MOV (mvhd box) or WAV file; None for other formats."""
    i = data.find(b'mvhd')
    if i >= 4 and len(data) >= i + 36:
        scale, dur = (struct.unpack('>IQ', data[i + 24:i + 36]) if data[i + 4] == 1
                      else struct.unpack('>II', data[i + 16:i + 24]))
        return dur * 1000 // scale if scale else None
    f, d = data.find(b'fmt '), data.find(b'data')
    if data[:4] == b'RIFF' and data[8:12] == b'WAVE' and f > 0 and d > 0:
        rate = struct.unpack('<I', data[f + 16:f + 20])[0]
        return struct.unpack('<I', data[d + 4:d + 8])[0] * 1000 // rate if rate else None
    return None


class Tv:
    def __init__(self, name, host, port, tv_cast):
        self.name, self.host, self.port = name, host, port
        self.serial = '%08X%04X' % (zlib.crc32(name.encode()), port)
        self.apps = dict(APPS, **({TV_CAST: NAMES[TV_CAST]} if tv_cast else {}))
        self.lock = threading.Lock()
        self.store_page = None   # channel store page opened by launch/11?contentId=...
        self.pin = None          # PIN typed on that page, None until Select opens the prompt
        self.player = None       # what plays: dict(plugin, kind, url, state, error, pos, since, dur, ext)

    # --- media player ---
    def position(self, p):
        pos = p['pos'] + (time.monotonic() - p['since']) * 1000 if p['state'] == 'play' else p['pos']
        if p['dur'] is not None and pos >= p['dur']:
            pos = p['dur']
            if p['kind'] != 'a':  # a finished video stops; a finished song stays on its last position
                p.update(state='stop', pos=pos)
        return int(pos)

    def play(self, plugin, kind, url, ext):
        p = dict(plugin=plugin, kind=kind, url=url, state='buffer', error='false', pos=0, since=0,
                 dur=None, ext=ext)
        with self.lock:
            self.player = p
        threading.Thread(target=self.fetch, args=(p,), daemon=True).start()

    def fetch(self, p):
        """Fetches the URL as the TV's player would (no proxy), then plays it."""
        try:
            opener = urllib.request.build_opener(urllib.request.ProxyHandler({}))
            with opener.open(p['url'], timeout=20) as r:
                data = r.read()
            log('FETCH %s %d %d bytes' % (p['url'], r.status, len(data)))
            with self.lock:
                p.update(state='play', since=time.monotonic(),
                         dur=duration_ms(data) if p['kind'] != 'p' else None)
        except Exception as e:
            log('FETCH %s failed: %s' % (p['url'], e))
            with self.lock:
                p.update(state='stop', error='true')

    def seek(self, delta):
        p = self.player
        if p and p['dur'] is not None:
            pos = max(0, min(self.position(p) + delta, p['dur']))
            p.update(pos=pos, since=time.monotonic())

    def media_player_xml(self):
        with self.lock:
            p = self.player
            if p is None:
                return '<?xml version="1.0" encoding="UTF-8" ?>\n<player error="false" state="close"/>\n'
            pos = self.position(p)
            out = ['<?xml version="1.0" encoding="UTF-8" ?>',
                   '<player error="%s" state="%s">' % (p['error'], p['state']),
                   '\t<plugin bandwidth="10000000 bps" id="%s" name=%s/>'
                   % (p['plugin'], quoteattr(self.apps.get(p['plugin'], NAMES.get(p['plugin'], ''))))]
            if p['ext']:
                out.append('\t<format container=%s drm="none"/>' % quoteattr(p['ext']))
            if p['dur'] is not None:
                out += ['\t<position>%d ms</position>' % pos, '\t<duration>%d ms</duration>' % p['dur']]
            return '\n'.join(out + ['</player>', ''])

    # --- keys and channels ---
    def key(self, key):
        k = key.lower()
        with self.lock:
            p = self.player
            if k.startswith('lit_'):
                if self.pin is not None:
                    self.pin += key[4:]
            elif k == 'backspace' and self.pin:
                self.pin = self.pin[:-1]
            elif k == 'select' and self.store_page:
                if self.pin is None:
                    self.pin = ''                      # "Add channel" opens the PIN prompt
                elif self.pin:
                    self.apps[self.store_page] = NAMES.get(self.store_page, 'Channel ' + self.store_page)
                    log('ADDED channel %s' % self.store_page)
                    self.store_page = self.pin = None
            elif k == 'home':
                self.store_page = self.pin = self.player = None
            elif k == 'play' and p and p['state'] in ('play', 'pause'):
                pos = self.position(p)
                p.update(state='pause' if p['state'] == 'play' else 'play', pos=pos, since=time.monotonic())
            elif k in ('rev', 'fwd'):
                self.seek(-10000 if k == 'rev' else 10000)

    def launch(self, app_id, q):
        if app_id == '11':  # channel store
            with self.lock:
                self.store_page, self.pin, self.player = q.get('contentId'), None, None
        elif app_id in self.apps:
            if app_id == TV_CAST and q.get('url'):
                self.play(TV_CAST, 'v', q['url'], '')
            else:
                with self.lock:
                    self.player = dict(plugin=app_id, kind='', url='', state='open', error='false',
                                       pos=0, since=0, dur=None, ext='')

    def device_info_xml(self):
        fields = [('udn', 'uuid:roku:ecp:' + self.serial), ('serial-number', self.serial),
                  ('device-id', self.serial), ('vendor-name', 'Roku'), ('model-name', 'Stand-in TV'),
                  ('model-number', '7000X'), ('is-tv', 'true'), ('friendly-device-name', self.name),
                  ('user-device-name', self.name), ('power-mode', 'PowerOn'),
                  ('supports-private-listening', 'true'), ('supports-wake-on-wlan', 'false'),
                  ('supports-ecs-microphone', 'true'), ('headphones-connected', 'false')]
        return ('<?xml version="1.0" encoding="UTF-8" ?>\n<device-info>\n'
                + ''.join('\t<%s>%s</%s>\n' % (k, escape(v), k) for k, v in fields) + '</device-info>\n')

    def apps_xml(self):
        with self.lock:
            rows = ''.join('\t<app id="%s" type="appl" version="1.0.0">%s</app>\n' % (i, escape(n))
                           for i, n in self.apps.items())
        return '<?xml version="1.0" encoding="UTF-8" ?>\n<apps>\n' + rows + '</apps>\n'

    def root_xml(self):
        return ('<?xml version="1.0" encoding="UTF-8" ?>\n<root xmlns="urn:schemas-upnp-org:device-1-0">'
                '<specVersion><major>1</major><minor>0</minor></specVersion><device>'
                '<deviceType>urn:roku-com:device:player:1-0</deviceType><friendlyName>%s</friendlyName>'
                '<manufacturer>Roku</manufacturer><modelName>Stand-in TV</modelName>'
                '<serialNumber>%s</serialNumber><UDN>uuid:roku:ecp:%s</UDN></device></root>\n'
                % (escape(self.name), self.serial, self.serial))


def handler(tv):
    class Ecp(BaseHTTPRequestHandler):
        protocol_version = 'HTTP/1.1'

        def log_message(self, *args):
            pass

        def answer(self, body=b'', kind='text/xml; charset="utf-8"', status=200):
            body = body.encode() if isinstance(body, str) else body
            self.send_response(status)
            self.send_header('Content-Type', kind)
            self.send_header('Content-Length', str(len(body)))
            self.end_headers()
            self.wfile.write(body)

        def route(self):
            log('%s %s' % (self.command, self.path))
            self.rfile.read(int(self.headers.get('Content-Length') or 0))
            path, _, query = self.path.partition('?')
            parts = [urllib.parse.unquote(s) for s in re.sub('/+', '/', path).strip('/').split('/')]
            q = {k: v[0] for k, v in urllib.parse.parse_qs(query, keep_blank_values=True).items()}
            get, post = self.command == 'GET', self.command == 'POST'
            if get and parts == ['']:
                return self.answer(tv.root_xml())
            if get and parts == ['query', 'device-info']:
                if tv.gone:  # a TV switched off after its SSDP answer: the connection just closes
                    self.close_connection = True
                    return
                return self.answer(tv.device_info_xml())
            if get and parts == ['query', 'apps']:
                if tv.no_apps:  # its channel list can't be read: the connection just closes
                    self.close_connection = True
                    return
                return self.answer(tv.apps_xml())
            if get and parts == ['query', 'media-player']:
                return self.answer(tv.media_player_xml())
            if get and len(parts) == 3 and parts[:2] == ['query', 'icon'] and parts[2] in tv.apps:
                return self.answer(png(zlib.crc32(parts[2].encode()).to_bytes(4, 'big')[:3]), 'image/png')
            if post and len(parts) == 2 and parts[0] == 'keypress':
                tv.key(parts[1])
                return self.answer()
            if post and len(parts) == 2 and parts[0] == 'launch':
                tv.launch(parts[1], q)
                return self.answer()
            if post and parts == ['input', '15985'] and q.get('u'):
                kind = q.get('t', 'v')
                ext = q.get('videoFormat') or q.get('songformat') or ''
                tv.play('15985', kind, q['u'], ext)
                return self.answer()
            self.answer('', status=404)

        do_GET = do_POST = route
    return Ecp


def ssdp_socket(tv):
    s = socket.socket(socket.AF_INET, socket.SOCK_DGRAM, socket.IPPROTO_UDP)
    s.setsockopt(socket.SOL_SOCKET, socket.SO_REUSEADDR, 1)
    s.setsockopt(socket.SOL_SOCKET, socket.SO_REUSEPORT, 1)
    s.setsockopt(socket.IPPROTO_IP, 49, 0)  # IP_MULTICAST_ALL off: only the group joined below
    s.bind((GROUP, SSDP_PORT))
    s.setsockopt(socket.IPPROTO_IP, socket.IP_ADD_MEMBERSHIP, socket.inet_aton(GROUP) + socket.inet_aton(tv.host))
    return s


def ssdp(tv, s):
    reply = ('HTTP/1.1 200 OK\r\nCache-Control: max-age=3600\r\nST: roku:ecp\r\n'
             'USN: uuid:roku:ecp:%s\r\nExt: \r\nServer: Roku/9.0 UPnP/1.0\r\n'
             'LOCATION: http://%s:%d/\r\n\r\n' % (tv.serial, tv.host, tv.port)).encode()
    while True:
        data, src = s.recvfrom(8192)
        text = data.decode('utf-8', 'replace')
        if not text.startswith('M-SEARCH'):
            continue
        st = (re.search(r'(?im)^ST:\s*(.*?)\s*$', text) or [None, ''])[1]
        log('M-SEARCH %s from %s:%d' % (st, *src))
        if st in ('roku:ecp', 'ssdp:all') and (src[0].startswith('127.') or src[0] == '0.0.0.0'):
            s.sendto(reply, src)


def main():
    a = argparse.ArgumentParser(description='Stand-in for a Roku TV (SSDP + ECP).')
    a.add_argument('--name', required=True, help='friendly device name')
    a.add_argument('--port', type=int, default=8060)
    a.add_argument('--host', default='127.0.0.1')
    a.add_argument('--tv-cast', action='store_true', help='start with the TV Cast channel 633020 added')
    a.add_argument('--gone', action='store_true', help='answer SSDP, then no device info (switched off)')
    a.add_argument('--no-apps', action='store_true', help='no answer when asked for its channels')
    args = a.parse_args()
    tv = Tv(args.name, args.host, args.port, args.tv_cast)
    tv.gone, tv.no_apps = args.gone, args.no_apps
    server = ThreadingHTTPServer((args.host, args.port), handler(tv))
    threading.Thread(target=ssdp, args=(tv, ssdp_socket(tv)), daemon=True).start()
    log('READY %s http://%s:%d/ serial %s' % (tv.name, args.host, args.port, tv.serial))
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    main()

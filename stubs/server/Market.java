package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Market data of the stand-in backend: the stocks and indices of its data file (code, name, pinyin, price level,
 * kind) and prices derived from the file and the clock alone, so the same time always gives the same data.
 * Trading days are the weekdays, numbered from Monday 1970-01-05 (day 0); a session has 241 minutes
 * (09:30-11:30, 13:01-15:00, index 0..240). A day's close is the level times exp(sum of 30 seeded daily steps),
 * the intraday path a seeded bridge from the open to that close, capped at 10% from the previous close.
 */
final class Market {
    static final class Stock {
        String code, name, pinyin;
        double level;
        boolean index;
        long seed;
    }

    final List<Stock> stocks = new ArrayList<>();
    private final Map<String, Stock> byCode = new HashMap<>();
    private final Map<String, double[]> paths = new HashMap<>();

    Market(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String[] f = line.trim().split(",");
            if (f.length < 4 || f[0].startsWith("#")) continue;
            Stock s = new Stock();
            s.code = f[0];
            s.name = f[1];
            s.pinyin = f[2];
            s.level = Double.parseDouble(f[3]);
            s.index = f.length > 4 && f[4].equals("index");
            s.seed = mix(s.code.hashCode());
            stocks.add(s);
            byCode.put(s.code, s);
        }
    }

    Stock stock(String code) {
        Stock s = byCode.get(code);
        if (s == null) throw new BackendServer.Fail(1, "unknown stock code: " + code);
        return s;
    }

    // ---- clock ----

    static int dayIndex(LocalDate d) {
        long n = d.toEpochDay() - 4;
        return (int) (Math.floorDiv(n, 7) * 5 + Math.min(Math.floorMod(n, 7), 4));
    }

    static LocalDate dateOf(int day) {
        return LocalDate.ofEpochDay(4 + Math.floorDiv(day, 5) * 7L + Math.floorMod(day, 5));
    }

    static LocalDateTime timeOf(int day, int minute) {
        return LocalDateTime.of(dateOf(day), LocalTime.of(9, 30).plusMinutes(minute <= 120 ? minute : minute + 90));
    }

    /** {day, minute} of the market at t: on a weekend or before 09:30 the last whole session. */
    static int[] session(LocalDateTime t) {
        int day = dayIndex(t.toLocalDate()), m = t.getHour() * 60 + t.getMinute();
        if (t.getDayOfWeek().getValue() > 5) return new int[]{day, 240};
        if (m < 570) return new int[]{day - 1, 240};
        return new int[]{day, m <= 690 ? m - 570 : m < 780 ? 120 : Math.min(240, m - 660)};
    }

    // ---- prices ----

    static long mix(long z) {
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
    }

    /** Seeded number in [-1, 1) for (stock, a, b). */
    private static double rnd(Stock s, long a, long b) {
        return (mix(s.seed + a * 0x9E3779B97F4A7C15L + b * 0xC2B2AE3D27D4EB4FL) >>> 11) * 0x1.0p-52 - 1;
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    double close(Stock s, int day) {
        double x = 0;
        for (int k = 0; k < 30; k++) x += rnd(s, day - k, 0) * (s.index ? 0.015 : 0.03);
        return r2(s.level * StrictMath.exp(x));
    }

    /** Prices of the 241 minutes of a day. */
    synchronized double[] path(Stock s, int day) {
        String key = s.code + day;
        double[] p = paths.get(key);
        if (p != null) return p;
        if (paths.size() > 5000) paths.clear();
        double prev = close(s, day - 1), end = close(s, day), amp = s.index ? 0.5 : 1;
        double open = prev * (1 + rnd(s, day, 1) * 0.01 * amp);
        double[] w = new double[241];
        for (int m = 1; m <= 240; m++) w[m] = w[m - 1] + rnd(s, day, m + 2);
        p = new double[241];
        for (int m = 0; m <= 240; m++) {
            double v = open + (end - open) * m / 240 + prev * 0.002 * amp * (w[m] - w[240] * m / 240);
            p[m] = r2(Math.max(prev * 0.9, Math.min(prev * 1.1, v)));
        }
        paths.put(key, p);
        return p;
    }

    double price(Stock s, int day, int minute) {
        return minute >= 240 ? close(s, day) : path(s, day)[minute];
    }

    double price(Stock s, int[] ses) {
        return price(s, ses[0], ses[1]);
    }

    /** Shares traded in a minute. */
    private long volume(Stock s, int day, int minute) {
        return (long) (200 + 600 * (rnd(s, day, minute + 300) + 1) / 2) * (s.index ? 5000 : 100);
    }

    /** {open, high, low, close, volume, amount} of a day up to a minute. */
    double[] bar(Stock s, int day, int upto) {
        double[] p = path(s, day), b = {p[0], p[0], p[0], p[upto], 0, 0};
        for (int m = 0; m <= upto; m++) {
            b[1] = Math.max(b[1], p[m]);
            b[2] = Math.min(b[2], p[m]);
            long v = volume(s, day, m);
            b[4] += v;
            b[5] += v * p[m];
        }
        return b;
    }

    // ---- replies ----

    /** One row of the quote tables: code, name, close (current price), last (previous close), zd, zdf, ... */
    Map<String, Object> row(Stock s, int[] ses) {
        double[] b = bar(s, ses[0], ses[1]);
        double last = close(s, ses[0] - 1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", s.code);
        m.put("name", s.name);
        m.put("datetime", BackendServer.format(timeOf(ses[0], ses[1])));
        m.put("open", b[0]);
        m.put("high", b[1]);
        m.put("low", b[2]);
        m.put("close", b[3]);
        m.put("last", last);
        m.put("zd", r2(b[3] - last));
        m.put("zdf", Math.round((b[3] / last - 1) * 10000) / 10000.0);
        m.put("volume", (long) b[4]);
        m.put("amount", r2(b[5]));
        return m;
    }

    /** The stock_info of realquote: a row plus the limits and 5 buy/5 sell levels around the price. */
    Map<String, Object> quote(Stock s, int[] ses) {
        Map<String, Object> m = row(s, ses);
        double last = (Double) m.get("last"), close = (Double) m.get("close"), up = r2(last * 1.1), down = r2(last * 0.9);
        m.put("limit_up", up);
        m.put("limit_down", down);
        for (int i = 1; i <= 5 && !s.index; i++) {
            double buy = r2(close - 0.01 * (i - 1)), sell = r2(close + 0.01 * i);
            m.put("buy" + i, buy >= down ? buy : 0);
            m.put("buy" + i + "_vol", buy >= down ? volume(s, ses[0] + 7, ses[1] * 10 + i) : 0);
            m.put("sell" + i, sell <= up ? sell : 0);
            m.put("sell" + i + "_vol", sell <= up ? volume(s, ses[0] + 9, ses[1] * 10 + i) : 0);
        }
        return m;
    }

    List<Map<String, Object>> rows(boolean indices, int[] ses) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Stock s : stocks) if (s.index == indices) out.add(row(s, ses));
        return out;
    }

    /** Stocks by change since the previous close, highest first. */
    List<Stock> gainers(int day, int minute) {
        List<Stock> out = new ArrayList<>();
        for (Stock s : stocks) if (!s.index) out.add(s);
        out.sort(Comparator.comparingDouble(s -> close(s, day - 1) / price(s, day, minute)));
        return out;
    }

    String codeList() {
        StringBuilder b = new StringBuilder();
        for (Stock s : stocks) {
            if (s.index) continue;
            if (b.length() > 0) b.append(';');
            b.append(s.code.substring(2)).append(',').append(s.pinyin).append(',').append(s.name);
        }
        return b.toString();
    }

    /** fxlist: the minutes of the session so far. */
    Map<String, Object> minutes(Stock s, int[] ses) {
        double[] p = path(s, ses[0]);
        List<Map<String, Object>> datas = new ArrayList<>();
        for (int m = 0; m <= ses[1]; m++) {
            double o = p[Math.max(0, m - 1)];
            long v = volume(s, ses[0], m);
            datas.add(item("time", timeOf(ses[0], m).toLocalTime().toString(), o, Math.max(o, p[m]), Math.min(o, p[m]), p[m], v * p[m], v));
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("last", close(s, ses[0] - 1));
        r.put("datas", datas);
        return r;
    }

    /** klinedata: bars of cycle 1 day, 2 week, 3 month, newest first, skipping the newest start bars. */
    List<Map<String, Object>> kline(Stock s, int cycle, int start, int len, int[] ses) {
        List<Map<String, Object>> out = new ArrayList<>();
        int day = ses[0];
        for (int n = 0; out.size() < len && n < start + len; n++) {
            LocalDate end = dateOf(day);
            Object period = period(end, cycle);
            double[] g = null;
            for (; period(dateOf(day), cycle).equals(period); day--) {
                if (n < start) continue;
                double[] b = bar(s, day, day == ses[0] ? ses[1] : 240);
                if (g == null) g = b;
                else {
                    g[0] = b[0];
                    g[1] = Math.max(g[1], b[1]);
                    g[2] = Math.min(g[2], b[2]);
                    g[4] += b[4];
                    g[5] += b[5];
                }
            }
            if (g != null) out.add(item("datetime", end + " 00:00:00", g[0], g[1], g[2], g[3], g[5], (long) g[4]));
        }
        return out;
    }

    private static Object period(LocalDate d, int cycle) {
        return cycle == 2 ? d.with(DayOfWeek.MONDAY) : cycle == 3 ? d.withDayOfMonth(1) : d;
    }

    private static Map<String, Object> item(String timeKey, String time, double o, double h, double l, double c, double cj, long vol) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(timeKey, time);
        m.put("open", o);
        m.put("high", h);
        m.put("low", l);
        m.put("close", c);
        m.put("cj", r2(cj));
        m.put("cj_vol", vol);
        return m;
    }

    /**
     * marketrealinfo: counts of stocks up, down, flat, at a limit, the summed volume and amount, and each stock in
     * one bucket by change: zt (at limit up), z710, z57, z25, z02 (up 7-10%, 5-7%, 2-5%, 0-2%), p (flat),
     * d02, d25, d57, d710 (down), dt (at limit down).
     */
    Map<String, Object> breadth(int[] ses) {
        int up = 0, down = 0, flat = 0;
        int[] buckets = new int[11];
        long volume = 0;
        double amount = 0;
        for (Map<String, Object> r : rows(false, ses)) {
            double c = (Double) r.get("close"), last = (Double) r.get("last"), pct = Math.abs(c / last - 1) * 100;
            if (c > last) up++; else if (c < last) down++; else flat++;
            int b = c >= r2(last * 1.1) || c <= r2(last * 0.9) ? 0 : pct >= 7 ? 1 : pct >= 5 ? 2 : pct >= 2 ? 3 : 4;
            buckets[c > last ? b : c < last ? 10 - b : 5]++;
            volume += (Long) r.get("volume");
            amount += (Double) r.get("amount");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("up", up);
        m.put("down", down);
        m.put("flat", flat);
        m.put("limit_up", buckets[0]);
        m.put("limit_down", buckets[10]);
        m.put("volume", volume);
        m.put("amount", r2(amount));
        String[] names = {"zt", "z710", "z57", "z25", "z02", "p", "d02", "d25", "d57", "d710", "dt"};
        for (int i = 0; i < names.length; i++) m.put(names[i], buckets[i]);
        return m;
    }

    /** fszdnums: per minute of the session so far, how many stocks stand above and below their previous close. */
    Map<String, Object> upDownMinutes(int[] ses) {
        List<Map<String, Object>> datas = new ArrayList<>();
        for (int m = 0; m <= ses[1]; m++) {
            int up = 0, down = 0;
            for (Stock s : stocks) {
                if (s.index) continue;
                double p = path(s, ses[0])[m], last = close(s, ses[0] - 1);
                if (p > last) up++; else if (p < last) down++;
            }
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("time", timeOf(ses[0], m).toLocalTime().toString());
            i.put("up", up);
            i.put("down", down);
            datas.add(i);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("datas", datas);
        return r;
    }
}

package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import server.Market.Stock;

/**
 * Accounts and simulated trading of the stand-in backend, kept in memory while it runs: registration with a
 * picture captcha and an SMS code (returned in the reply, as there is no SMS), login tokens, profile, and per
 * account a cash balance, holdings, orders and deals. An order freezes its cash (buy) or shares (sell); a limit
 * order fills at once at the current price when its price reaches it, otherwise it waits and fills at its own
 * price in the first later minute of its session that reaches it, and expires at the session's end (an order
 * placed while the market is closed waits for the next session). Shares bought in a session can be sold from the
 * next one on. No fees. Assets at a past close are recomputed from the deals and that day's closes.
 */
final class Accounts {
    static final class User {
        int id, gender, type = 1, initDay;
        String mobile, pwd, nick, label = "", icon = "", lastLogin = "";
        final List<String> tokens = new ArrayList<>();
        double init, cash, frozen;
        final Map<String, Hold> holds = new LinkedHashMap<>();
        final List<Order> orders = new ArrayList<>();
        final List<Order> deals = new ArrayList<>();
        final List<Map<String, Object>> closed = new ArrayList<>();
    }

    static final class Hold {
        long volume, frozen, bought, sold;
        double invest, buyCost, sellMoney;
        String buyDay;
    }

    /** An order; once filled it is also the deal. Status 0 open, 1 filled, 2 withdrawn, 3 expired. */
    static final class Order {
        int id, side, status, day, checked;
        Stock stock;
        double price, dealPrice;
        long volume;
        LocalDateTime time, dealTime;
    }

    private final Market market;
    private final Supplier<LocalDateTime> clock;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> byMobile = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private int nextOrder = 1;

    Accounts(Market market, Supplier<LocalDateTime> clock, int robots) {
        this.market = market;
        this.clock = clock;
        for (int r = 1; r <= robots; r++) robot(r);
    }

    private static BackendServer.Fail fail(String msg) {
        return new BackendServer.Fail(1, msg);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String digits(int n, String alphabet) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return b.toString();
    }

    private int[] session() {
        return Market.session(clock.get());
    }

    // ---- accounts ----

    private static String mobile(JsonObject q) {
        String m = BackendServer.str(q, "mobile_no");
        if (!m.matches("1\\d{10}")) throw fail("invalid mobile number");
        return m;
    }

    Object captcha(JsonObject q) {
        String code = digits(4, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
        captchas.put(mobile(q), code);
        return map("captcha", code);
    }

    Object smsCode(JsonObject q) {
        String mobile = mobile(q), captcha = captchas.remove(mobile);
        if (captcha == null || !captcha.equalsIgnoreCase(BackendServer.str(q, "pic_code"))) throw fail("wrong picture code");
        boolean registered = byMobile.containsKey(mobile);
        int type = BackendServer.num(q, "req_type");
        if (type == 2 && !registered) throw fail("mobile number not registered");
        String serial = digits(12, "0123456789abcdef"), code = digits(6, "0123456789");
        smsCodes.put(serial, new String[]{mobile, code, clock.get().plusMinutes(10).toString()});
        return map("fun_type", registered ? 4 : type, "serial", serial, "verify_code", code);
    }

    private String checkSmsCode(JsonObject q) {
        String mobile = mobile(q), pwd = BackendServer.str(q, "pwd");
        String[] c = smsCodes.get(BackendServer.str(q, "serial"));
        if (c == null || !c[0].equals(mobile) || !c[1].equals(BackendServer.str(q, "vcode"))
                || clock.get().isAfter(LocalDateTime.parse(c[2]))) throw fail("wrong or expired SMS code");
        if (pwd.isEmpty()) throw fail("password missing");
        smsCodes.remove(BackendServer.str(q, "serial"));
        return mobile;
    }

    Object register(JsonObject q) {
        String mobile = checkSmsCode(q);
        if (byMobile.containsKey(mobile)) throw fail("mobile number already registered");
        User u = newUser("user" + mobile.substring(7));
        u.mobile = mobile;
        u.pwd = BackendServer.str(q, "pwd");
        byMobile.put(mobile, u);
        return map();
    }

    private User newUser(String nick) {
        User u = new User();
        u.id = users.size() + 1;
        u.nick = nick;
        users.put(u.id, u);
        return u;
    }

    Object forgetPassword(JsonObject q) {
        User u = byMobile.get(checkSmsCode(q));
        if (u == null) throw fail("mobile number not registered");
        u.pwd = BackendServer.str(q, "pwd");
        u.tokens.clear();
        return null;
    }

    private String newToken(User u) {
        String t = digits(32, "0123456789abcdef");
        u.tokens.add(t);
        if (u.tokens.size() > 10) u.tokens.remove(0);
        return t;
    }

    Object login(JsonObject q) {
        User u = byMobile.get(BackendServer.str(q, "mobile_no"));
        if (u == null || !u.pwd.equals(BackendServer.str(q, "pwd"))) throw fail("wrong mobile number or password");
        u.lastLogin = BackendServer.format(clock.get());
        return map("user_id", u.id, "token", newToken(u));
    }

    /** The user of user_id if token is one of its tokens, else error -1 "token error". */
    User auth(JsonObject q) {
        User u = users.get(BackendServer.num(q, "user_id"));
        if (u == null || !u.tokens.contains(BackendServer.str(q, "token"))) throw new BackendServer.Fail(-1, "token error");
        settle(u);
        return u;
    }

    private User target(JsonObject q) {
        User u = users.get(BackendServer.num(q, "target_user_id"));
        if (u == null) throw fail("no such user");
        settle(u);
        return u;
    }

    Object verifyToken(JsonObject q) {
        return map("token", newToken(auth(q)));
    }

    Object modifyPassword(JsonObject q) {
        User u = auth(q);
        if (!u.pwd.equals(BackendServer.str(q, "old_pwd"))) throw fail("old password is wrong");
        if (BackendServer.str(q, "new_pwd").isEmpty()) throw fail("password missing");
        u.pwd = BackendServer.str(q, "new_pwd");
        return null;
    }

    Object modifyNickName(JsonObject q) {
        User u = auth(q);
        String nick = BackendServer.str(q, "nick_name").trim();
        if (nick.isEmpty()) throw fail("nickname missing");
        u.nick = nick;
        return null;
    }

    Object modifyGender(JsonObject q) {
        User u = auth(q);
        int g = BackendServer.num(q, "gender");
        if (g < 0 || g > 3) throw fail("gender must be 0 (unset), 1 (man), 2 (woman) or 3 (secret)");
        u.gender = g;
        return null;
    }

    Object modifyLabel(JsonObject q) {
        auth(q).label = BackendServer.str(q, "label");
        return null;
    }

    void setIcon(User u, String url) {
        u.icon = url;
    }

    Object userInfo(JsonObject q) {
        User u = target(q);
        return map("user_id", u.id, "nick_name", u.nick, "icon_small_url", u.icon, "gender", u.gender,
                "user_label", u.label, "system_label", u.type == 2 ? "robot" : "", "followers", 0, "following", 0,
                "last_login_time", u.lastLogin, "user_type", String.valueOf(u.type));
    }

    // ---- trading ----

    Object initAmount(JsonObject q) {
        User u = auth(q);
        int amount = BackendServer.num(q, "amount");
        if (amount <= 0) throw fail("amount must be positive");
        if (u.init > 0) throw fail("starting capital already set");
        u.init = u.cash = amount;
        u.initDay = session()[0];
        return null;
    }

    Object buySell(JsonObject q) {
        User u = auth(q);
        Stock s = market.stock(BackendServer.str(q, "code"));
        int side = BackendServer.num(q, "buy_sell"), volume = BackendServer.num(q, "amount"), ses[] = session();
        double price = Market.r2(BackendServer.dbl(q, "price")), last = market.close(s, ses[0] - 1), now = market.price(s, ses);
        if (u.init <= 0) throw fail("no starting capital yet");
        if (s.index) throw fail("an index cannot be traded");
        if (side != 1 && side != 2) throw fail("buy_sell must be 1 or 2");
        if (volume <= 0 || side == 1 && volume % 100 != 0) throw fail("volume must be a positive multiple of 100");
        if (price < Market.r2(last * 0.9) || price > Market.r2(last * 1.1)) throw fail("price outside today's limits");
        if (side == 1 && price * volume > u.cash + 1e-6) throw fail("not enough cash");
        if (side == 2 && volume > usable(u, s.code, ses[0])) throw fail("not enough shares to sell");
        Order o = place(u, s, side, price, volume, clock.get());
        o.day = ses[1] == 240 ? ses[0] + 1 : ses[0];
        o.checked = ses[1] == 240 ? -1 : ses[1];
        if (side == 1 ? price >= now : price <= now) fill(u, o, now, ses[0], o.time);
        return null;
    }

    private Order place(User u, Stock s, int side, double price, long volume, LocalDateTime time) {
        Order o = new Order();
        o.id = nextOrder++;
        o.stock = s;
        o.side = side;
        o.price = price;
        o.volume = volume;
        o.time = time;
        if (side == 1) {
            u.cash -= price * volume;
            u.frozen += price * volume;
        } else u.holds.get(s.code).frozen += volume;
        u.orders.add(o);
        return o;
    }

    private void release(User u, Order o) {
        if (o.side == 1) {
            u.frozen -= o.price * o.volume;
            u.cash += o.price * o.volume;
        } else u.holds.get(o.stock.code).frozen -= o.volume;
    }

    private void fill(User u, Order o, double price, int day, LocalDateTime time) {
        release(u, o);
        o.status = 1;
        o.dealPrice = price;
        o.day = day;
        o.dealTime = time;
        u.deals.add(o);
        double money = price * o.volume;
        Hold h = u.holds.computeIfAbsent(o.stock.code, k -> new Hold());
        if (o.side == 1) {
            if (h.volume == 0) h.buyDay = time.toLocalDate().toString();
            u.cash -= money;
            h.volume += o.volume;
            h.invest += money;
            h.bought += o.volume;
            h.buyCost += money;
            return;
        }
        u.cash += money;
        h.invest -= h.invest * o.volume / h.volume;
        h.volume -= o.volume;
        h.sold += o.volume;
        h.sellMoney += money;
        if (h.volume > 0) return;
        u.holds.remove(o.stock.code);
        double buyPrice = h.buyCost / h.bought;
        u.closed.add(0, map("name", o.stock.name, "code", o.stock.code, "volume", h.bought, "buy_price", Market.r2(buyPrice),
                "buy_day", h.buyDay, "sell_price", Market.r2(h.sellMoney / h.sold), "sell_day", time.toLocalDate().toString(),
                "pl_rate", Math.round((h.sellMoney / h.buyCost - 1) * 10000) / 10000.0));
    }

    /** Fills or expires the open orders against the minutes that passed since they were last looked at. */
    private void settle(User u) {
        int[] ses = session();
        for (Order o : new ArrayList<>(u.orders)) {
            if (o.status != 0 || o.day > ses[0]) continue;
            double[] p = market.path(o.stock, o.day);
            int end = o.day < ses[0] ? 240 : ses[1];
            for (int m = o.checked + 1; m <= end && o.status == 0; m++)
                if (o.side == 1 ? p[m] <= o.price : p[m] >= o.price) fill(u, o, o.price, o.day, Market.timeOf(o.day, m));
            o.checked = end;
            if (o.status == 0 && end == 240) {
                o.status = 3;
                release(u, o);
            }
        }
    }

    /** Held shares not frozen by a sell order and not bought in the current session. */
    private static long usable(User u, String code, int today) {
        Hold h = u.holds.get(code);
        if (h == null) return 0;
        long boughtToday = 0;
        for (Order d : u.deals) if (d.side == 1 && d.day == today && d.stock.code.equals(code)) boughtToday += d.volume;
        return Math.max(0, h.volume - h.frozen - boughtToday);
    }

    Object withdraw(JsonObject q) {
        User u = auth(q);
        for (Order o : u.orders) {
            if (o.id != BackendServer.num(q, "weituo_id") || o.status != 0) continue;
            o.status = 2;
            release(u, o);
            return null;
        }
        throw fail("no open order with this id");
    }

    private static <T> List<T> page(List<T> all, JsonObject q) {
        int size = Math.max(1, BackendServer.num(q, "page_size")), from = (Math.max(1, BackendServer.num(q, "page_no")) - 1) * size;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    private static boolean inRange(LocalDateTime t, JsonObject q) {
        String from = BackendServer.str(q, "start_time"), to = BackendServer.str(q, "end_time");
        return (from.isEmpty() || !t.isBefore(BackendServer.parse(from))) && (to.isEmpty() || !t.isAfter(BackendServer.parse(to)));
    }

    Object orders(JsonObject q) {
        User u = target(q);
        List<Object> out = new ArrayList<>();
        for (int i = u.orders.size() - 1; i >= 0; i--) {
            Order o = u.orders.get(i);
            if (!inRange(o.time, q) || BackendServer.num(q, "open_only") == 1 && o.status != 0) continue;
            out.add(map("id", o.id, "code", o.stock.code, "name", o.stock.name, "buy_sell", o.side, "price", o.price,
                    "amount", o.volume, "deal_price", o.dealPrice, "deal_amount", o.status == 1 ? o.volume : 0,
                    "status", o.status, "time", BackendServer.format(o.time)));
        }
        return page(out, q);
    }

    Object deals(JsonObject q) {
        User u = target(q);
        List<Object> out = new ArrayList<>();
        for (int i = u.deals.size() - 1; i >= 0; i--) {
            Order d = u.deals.get(i);
            if (inRange(d.dealTime, q)) out.add(map("id", d.id, "weituo_id", d.id, "code", d.stock.code, "name", d.stock.name,
                    "buy_sell", d.side, "price", d.dealPrice, "amount", d.volume, "money", Market.r2(d.dealPrice * d.volume),
                    "time", BackendServer.format(d.dealTime)));
        }
        return page(out, q);
    }

    // ---- assets and rewards ----

    private double assetsNow(User u) {
        double a = u.cash + u.frozen;
        for (Map.Entry<String, Hold> e : u.holds.entrySet()) a += e.getValue().volume * market.price(market.stock(e.getKey()), session());
        return a;
    }

    /** Assets at the close of a past day, from the deals up to that day. */
    private double assetsAt(User u, int day) {
        if (day < u.initDay) return u.init;
        double a = u.init;
        Map<Stock, Long> held = new HashMap<>();
        for (Order d : u.deals) {
            if (d.day > day) continue;
            long v = d.side == 1 ? d.volume : -d.volume;
            a -= v * d.dealPrice;
            held.merge(d.stock, v, Long::sum);
        }
        for (Map.Entry<Stock, Long> e : held.entrySet()) a += e.getValue() * market.close(e.getKey(), day);
        return a;
    }

    private int daysBack(int calendarDays) {
        int[] ses = session();
        return Market.dayIndex(Market.dateOf(ses[0]).minusDays(calendarDays));
    }

    Object holdInfo(JsonObject q) {
        User u = target(q);
        int[] ses = session();
        double now = assetsNow(u);
        List<Object> stocks = new ArrayList<>();
        for (Map.Entry<String, Hold> e : u.holds.entrySet()) {
            Hold h = e.getValue();
            Stock s = market.stock(e.getKey());
            stocks.add(map("code", s.code, "name", s.name, "hold_volume", h.volume, "usable_volume", usable(u, s.code, ses[0]),
                    "invest", Market.r2(h.invest), "close_price", market.price(s, ses)));
        }
        boolean open = u.init > 0;
        return map("day1_rewards", open ? Market.r2(now - assetsAt(u, ses[0] - 1)) : 0,
                "day7_rewards", open ? Market.r2(now - assetsAt(u, daysBack(7))) : 0,
                "day30_rewards", open ? Market.r2(now - assetsAt(u, daysBack(30))) : 0,
                "total_assets", Market.r2(now), "total_rewards", Market.r2(now - u.init), "useable_assets", Market.r2(u.cash),
                "stocks", stocks);
    }

    Object closedPositions(JsonObject q) {
        return page(target(q).closed, q);
    }

    /** Per session of the last year since the start: dg (date), p_rate (own return %), m_rate (sh000001 return %). */
    Object yearRewards(JsonObject q) {
        User u = target(q);
        List<Object> out = new ArrayList<>();
        if (u.init <= 0) return out;
        int[] ses = session();
        Stock index = market.stock("sh000001");
        int first = Math.max(u.initDay, ses[0] - 250);
        double base = assetsAt(u, first), mBase = market.close(index, first);
        for (int d = first; d <= ses[0]; d++) {
            double a = d == ses[0] ? assetsNow(u) : assetsAt(u, d), m = market.price(index, d, d == ses[0] ? ses[1] : 240);
            out.add(map("dg", Market.dateOf(d).toString(), "p_rate", Market.r2((a / base - 1) * 100), "m_rate", Market.r2((m / mBase - 1) * 100)));
        }
        return out;
    }

    Object stockInfo(JsonObject q) {
        User u = target(q);
        int wins = 0;
        for (Map<String, Object> c : u.closed) if ((Double) c.get("pl_rate") > 0) wins++;
        double now = assetsNow(u);
        return map("hold_count", u.holds.size(), "trade_count", u.deals.size(), "closed_count", u.closed.size(),
                "win_count", wins, "win_rate", u.closed.isEmpty() ? 0 : Market.r2((double) wins / u.closed.size()),
                "total_assets", Market.r2(now), "total_rewards", Market.r2(now - u.init),
                "total_rewards_rate", u.init > 0 ? Math.round((now / u.init - 1) * 10000) / 10000.0 : 0);
    }

    /**
     * Rate a leaderboard type ranks by, or null when the account is not on that board: 2 total return, 3/4/5
     * return over 30/7/1 days, 1 (recommended users) mean return of closed positions, 6 robots by total return.
     */
    private Double rate(User u, int type) {
        if (u.init <= 0 || type == 6 && u.type != 2 || type == 1 && u.closed.isEmpty()) return null;
        double now = assetsNow(u);
        if (type == 1) {
            double sum = 0;
            for (Map<String, Object> c : u.closed) sum += (Double) c.get("pl_rate");
            return sum / u.closed.size();
        }
        double base = type == 3 ? assetsAt(u, daysBack(30)) : type == 4 ? assetsAt(u, daysBack(7))
                : type == 5 ? assetsAt(u, session()[0] - 1) : u.init;
        return now / base - 1;
    }

    private Map<String, Object> entry(User u, Double rate) {
        return map("user_id", u.id, "nick_name", u.nick, "icon_small_url", u.icon, "user_type", String.valueOf(u.type),
                "rewards_rate", rate == null ? 0 : Math.round(rate * 10000) / 10000.0);
    }

    /** max: most accounts a board ranks, empty = all. */
    Object leaderboard(JsonObject q, String max) {
        int type = BackendServer.num(q, "type");
        List<Object[]> ranked = new ArrayList<>();
        for (User u : users.values()) {
            settle(u);
            Double r = rate(u, type);
            if (r != null) ranked.add(new Object[]{u, r});
        }
        ranked.sort(Comparator.comparingDouble(e -> -(Double) e[1]));
        if (!max.isEmpty()) ranked = ranked.subList(0, Math.min(ranked.size(), Integer.parseInt(max)));
        List<Object> out = new ArrayList<>();
        for (Object[] e : page(ranked, q)) out.add(entry((User) e[0], (Double) e[1]));
        return out;
    }

    Object search(JsonObject q) {
        String word = BackendServer.str(q, "keyword").trim().toLowerCase();
        List<User> found = new ArrayList<>();
        for (User u : users.values()) if (!word.isEmpty() && u.nick.toLowerCase().contains(word)) found.add(u);
        List<Object> list = new ArrayList<>();
        for (User u : page(found, q)) {
            settle(u);
            list.add(entry(u, rate(u, 2)));
        }
        return map("count", found.size(), "master_list", list);
    }

    // ---- recommendations ----

    /** The day a recommendation is for: today on a weekday before 15:00, else the next weekday (yyyymmdd). */
    private int dgDay() {
        LocalDateTime t = clock.get();
        java.time.LocalDate d = t.toLocalDate();
        if (d.getDayOfWeek().getValue() > 5 || t.getHour() >= 15) d = Market.dateOf(Market.dayIndex(d) + 1);
        return d.getYear() * 10000 + d.getMonthValue() * 100 + d.getDayOfMonth();
    }

    /** The 5 biggest gainers of the session; clear_flag 1 when sh000001 is down more than 2%. */
    Object recommendBuy(JsonObject q) {
        auth(q);
        int[] ses = session();
        StringBuilder codes = new StringBuilder();
        for (Stock s : market.gainers(ses[0], ses[1]).subList(0, 5)) codes.append(codes.length() > 0 ? ";" : "").append(s.code);
        Stock index = market.stock("sh000001");
        boolean clear = market.price(index, ses) < market.close(index, ses[0] - 1) * 0.98;
        return map("code_list", codes.toString(), "dg_day", dgDay(), "clear_flag", clear ? 1 : 0);
    }

    /** Up to 5 of the user's holdings below their cost, the biggest loss first. */
    Object recommendSell(JsonObject q) {
        User u = auth(q);
        int[] ses = session();
        List<Object[]> losing = new ArrayList<>();
        for (Map.Entry<String, Hold> e : u.holds.entrySet()) {
            double r = market.price(market.stock(e.getKey()), ses) * e.getValue().volume / e.getValue().invest;
            if (r < 1) losing.add(new Object[]{e.getKey(), r});
        }
        losing.sort(Comparator.comparingDouble(e -> (Double) e[1]));
        StringBuilder codes = new StringBuilder();
        for (Object[] e : losing.subList(0, Math.min(5, losing.size()))) codes.append(codes.length() > 0 ? ";" : "").append(e[0]);
        return map("code_list", codes.toString(), "dg_day", dgDay());
    }

    /**
     * An auto-trading account (user type 2) that started with 1,000,000 sixty sessions ago and at each close
     * since sold holdings 5% below or 8% above their cost and bought the r-th biggest gainer with a quarter of
     * its cash while it held fewer than 4 stocks.
     */
    private void robot(int r) {
        User u = newUser("Robot " + r);
        u.type = 2;
        u.init = u.cash = 1_000_000;
        int today = session()[0];
        u.initDay = today - 60;
        for (int day = u.initDay; day < today; day++) {
            LocalDateTime close = Market.timeOf(day, 240);
            for (Map.Entry<String, Hold> e : new ArrayList<>(u.holds.entrySet())) {
                Stock s = market.stock(e.getKey());
                double p = market.close(s, day), cost = e.getValue().invest / e.getValue().volume;
                if (p < cost * 0.95 || p > cost * 1.08) fill(u, place(u, s, 2, p, e.getValue().volume, close), p, day, close);
            }
            Stock s = market.gainers(day, 240).get(r - 1);
            double p = market.close(s, day);
            long volume = (long) (u.cash / 4 / p / 100) * 100;
            if (u.holds.size() < 4 && !u.holds.containsKey(s.code) && volume > 0) fill(u, place(u, s, 1, p, volume, close), p, day, close);
        }
    }
}

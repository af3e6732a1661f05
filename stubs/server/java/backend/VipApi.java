package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.Resp.obj;

/**
 * VIP packages and orders (api.md §4.7) and the wallet with withdrawals (§4.8). Buying VIP with
 * coins is real; a money order is created unpaid and nothing here marks it paid (payment is an
 * outside service); a withdrawal freezes its amount and stays under review.
 */
final class VipApi {

    static final int PAGESIZE = 20;

    private VipApi() {
    }

    static void routes(BackendServer s) {
        s.member("ucp/vippkg/index", VipApi::packages);
        s.member("ucp/vippkg/coinorder", VipApi::coinOrder);
        s.member("ucp/vippkg/placeorder", VipApi::placeOrder);
        s.member("payment/reqpay", VipApi::reqpay);
        s.member("ucp/payment/listing", r -> Resp.ok(obj("rows", Shapes.orders(r.st, orders(r, false)))));
        s.member("ucp/payment/safepaylog", r -> Resp.ok(obj("payrows", Shapes.orders(r.st, orders(r, true)))));
        s.member("ucp/withdraw/index", VipApi::wallet);
        s.member("ucp/withdraw/create", VipApi::withdraw);
        s.member("ucp/withdraw/listing", VipApi::withdrawals);
        s.member("ucp/bankcard/index", r -> Resp.ok(obj("cardrows", cards(r))));
        s.member("ucp/bankcard/create", VipApi::addCard);
        s.member("ucp/bankcard/modify", VipApi::modifyCard);
    }

    static JsonObject pkg(State st, String pkgid) {
        for (JsonElement e : st.seed.getAsJsonArray("vippkgs")) {
            if (State.s(e.getAsJsonObject(), "pkgid").equals(pkgid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** #36. */
    static Resp packages(Req r) {
        List<Object> pkgs = new ArrayList<>();
        for (JsonElement e : r.st.seed.getAsJsonArray("vippkgs")) {
            JsonObject p = e.getAsJsonObject();
            pkgs.add(obj("pkgid", State.s(p, "pkgid"), "pkgname", State.s(p, "pkgname"), "rmbprice", State.s(p, "rmbprice"),
                    "coinprice", p.get("coinprice").getAsInt(), "daylen", p.get("daylen").getAsInt(),
                    "recommend", p.get("recommend").getAsInt(), "showtype", p.get("showtype").getAsInt()));
        }
        return Resp.ok(obj("pkgrows", pkgs, "payments", CatalogueApi.absolute(r.st.seed.getAsJsonArray("payments"), r.base)));
    }

    /** #38: VIP for coins (retcode 20 when the coins don't reach). */
    static Resp coinOrder(Req r) {
        State st = r.st;
        State.User u = r.member();
        JsonObject p = pkg(st, r.p("pkgid"));
        if (p == null) {
            return Resp.fail(99, "套餐不存在");
        }
        int price = p.get("coinprice").getAsInt();
        if (u.goldcoin < price) {
            return Resp.fail(20, "金币余额不足");
        }
        st.credit(u, -price, "兑换会员", null, State.s(p, "pkgname"));
        u.vipGrants.add(new long[]{st.now(), p.get("daylen").getAsLong(), p.get("sysgid").getAsLong()});
        return Resp.ok(obj());
    }

    /** The paycodes of the online channel. */
    private static boolean knownPaycode(State st, String paycode) {
        for (JsonElement e : st.seed.getAsJsonArray("payments")) {
            for (JsonElement w : e.getAsJsonObject().getAsJsonArray("payways")) {
                if (State.s(w.getAsJsonObject(), "paycode").equals(paycode)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** #37: a new unpaid order. */
    static Resp placeOrder(Req r) {
        State st = r.st;
        State.User u = r.member();
        JsonObject p = pkg(st, r.p("pkgid"));
        if (p == null) {
            return Resp.fail(99, "套餐不存在");
        }
        String paycode = r.p("paycode").isEmpty() ? "shangfu.alipay_wap" : r.p("paycode");
        if (!knownPaycode(st, paycode)) {
            return Resp.fail(99, "支付方式不存在");
        }
        State.Order o = new State.Order();
        o.uid = u.id;
        o.createdAt = st.now();
        o.payid = "P" + st.format(o.createdAt).replaceAll("[^0-9]", "") + st.nextId();
        o.pkgid = State.s(p, "pkgid");
        o.itemname = State.s(p, "pkgname");
        o.amount = State.s(p, "rmbprice");
        o.daylen = p.get("daylen").getAsInt();
        o.sysgid = p.get("sysgid").getAsInt();
        o.paycode = paycode;
        o.paytype = paycode.contains(".") ? paycode.substring(0, paycode.indexOf('.')) : paycode;
        o.payway = paycode.contains(".") ? paycode.substring(paycode.indexOf('.') + 1) : paycode;
        st.orders.add(o);
        return Resp.ok(obj("payid", o.payid, "orderno", o.payid, "payrow", Shapes.order(st, o)));
    }

    static State.Order findOrder(Req r, String payid) {
        State.User u = r.member();
        for (State.Order o : r.st.orders) {
            if (o.uid == u.id && o.payid.equals(payid)) {
                return o;
            }
        }
        return null;
    }

    /** #39: the pay_url page only explains that online payment can't be made here. */
    static Resp reqpay(Req r) {
        State.Order o = findOrder(r, r.p("payid"));
        if (o == null) {
            return Resp.fail(99, "订单不存在");
        }
        if (o.ispaid != 0) {
            return Resp.fail(99, o.ispaid == 1 ? "订单已支付" : "订单已关闭");
        }
        return Resp.ok(obj("pay_url", r.base + "pay/" + o.payid, "payrow", Shapes.order(r.st, o), "qrcode", "", "qrcode_url", ""));
    }

    /** The member's orders, newest first; paidOnly for the payment log. */
    static List<State.Order> orders(Req r, boolean paidOnly) {
        State.User u = r.member();
        List<State.Order> out = new ArrayList<>();
        for (State.Order o : r.st.orders) {
            if (o.uid == u.id && (!paidOnly || o.ispaid == 1)) {
                out.add(o);
            }
        }
        Collections.reverse(out);
        return out;
    }

    static List<Object> cards(Req r) {
        State.User u = r.member();
        List<Object> out = new ArrayList<>();
        for (State.Card c : r.st.cards) {
            if (c.uid == u.id) {
                out.add(Shapes.card(c));
            }
        }
        return out;
    }

    /** #42: coins, the rate, and the money they are worth (available), frozen by withdrawals. */
    static Resp wallet(Req r) {
        State st = r.st;
        State.User u = r.member();
        long available = st.availableCents(u);
        long frozen = st.frozenCents(u);
        return Resp.ok(obj("goldcoin", String.valueOf(u.goldcoin), "exrate", String.valueOf(st.exrate()),
                "coin2rmb", State.money(available), "max2rmb", State.money(available),
                "account", obj("uid", u.uid(), "balance", State.money(available + frozen), "frozen", State.money(frozen),
                        "deposit", "0.00", "available_balance", State.money(available)),
                "cardrows", cards(r)));
    }

    /** #43: takes the coins for the amount, freezes it, and leaves it under review (status 1). */
    static Resp withdraw(Req r) {
        State st = r.st;
        State.User u = r.member();
        State.Card card = null;
        for (State.Card c : st.cards) {
            if (c.uid == u.id && c.cardid.equals(r.p("cardid"))) {
                card = c;
            }
        }
        if (card == null) {
            return Resp.fail(99, "请先添加收款账号");
        }
        long cents;
        try {
            cents = new BigDecimal(r.p("withdraw_amount")).movePointRight(2).setScale(0, RoundingMode.DOWN).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return Resp.fail(2, "提现金额不正确");
        }
        if (cents <= 0) {
            return Resp.fail(2, "提现金额不正确");
        }
        if (cents > st.availableCents(u)) {
            return Resp.fail(20, "账号余额不足");
        }
        long coins = (cents * st.exrate() + 99) / 100;
        State.Withdrawal w = new State.Withdrawal();
        w.wdid = String.valueOf(st.nextId());
        w.uid = u.id;
        w.bankname = card.bankname;
        w.cardnum = card.cardnum;
        w.name = card.name;
        w.cents = cents;
        w.coins = coins;
        w.status = 1;
        w.created = st.now();
        w.updated = w.created;
        st.withdrawals.add(w);
        st.credit(u, (int) -coins, "提现", null, "提现" + State.money(cents) + "元");
        return Resp.ok(obj());
    }

    /** #44: withdrawTotal sums the requests not refused or failed. */
    static Resp withdrawals(Req r) {
        State st = r.st;
        State.User u = r.member();
        List<State.Withdrawal> mine = new ArrayList<>();
        long total = 0;
        for (State.Withdrawal w : st.withdrawals) {
            if (w.uid == u.id) {
                mine.add(w);
                if (w.status == 1 || w.status == 2 || w.status == 4) {
                    total += w.cents;
                }
            }
        }
        Collections.reverse(mine);
        int page = r.page();
        List<Object> rows = new ArrayList<>();
        for (State.Withdrawal w : Resp.slice(mine, page, PAGESIZE)) {
            rows.add(obj("wdid", w.wdid, "uid", u.uid(), "bankname", w.bankname, "cardnum", w.cardnum, "name", w.name,
                    "withdraw_amount", State.money(w.cents), "remit_amount", State.money(w.remitCents),
                    "wdstatus", String.valueOf(w.status), "errmsg", w.errmsg, "createtime", st.format(w.created),
                    "lastupdate", st.format(w.updated)));
        }
        return Resp.ok(obj("rows", rows, "pageinfo", Resp.pageinfo(page, PAGESIZE, mine.size()),
                "withdrawTotal", State.money(total)));
    }

    /** #46: an Alipay account (cardnum) and real name; isdef=1 makes it the default. */
    static Resp addCard(Req r) {
        State st = r.st;
        State.User u = r.member();
        String cardnum = r.plain("cardnum").trim();
        String name = r.plain("name").trim();
        if (cardnum.isEmpty() || name.isEmpty()) {
            return Resp.fail(2, "请填写账号和姓名");
        }
        boolean first = true;
        for (State.Card c : st.cards) {
            if (c.uid == u.id) {
                if (c.cardnum.equals(cardnum)) {
                    return Resp.fail(99, "该账号已添加");
                }
                first = false;
            }
        }
        State.Card card = new State.Card();
        card.cardid = String.valueOf(st.nextId());
        card.uid = u.id;
        card.cardnum = cardnum;
        card.name = name;
        card.bankname = "支付宝";
        card.isdef = first || "1".equals(r.p("isdef"));
        if (card.isdef) {
            for (State.Card c : st.cards) {
                if (c.uid == u.id) {
                    c.isdef = false;
                }
            }
        }
        st.cards.add(card);
        return Resp.ok(obj("cardid", card.cardid));
    }

    /** #47. */
    static Resp modifyCard(Req r) {
        State st = r.st;
        State.User u = r.member();
        String cardnum = r.p("cardnum");
        String name = r.p("name");
        if (cardnum.isEmpty() || name.isEmpty()) {
            return Resp.fail(2, "请填写账号和姓名");
        }
        for (State.Card c : st.cards) {
            if (c.uid == u.id && c.cardid.equals(r.p("cardid"))) {
                c.cardnum = cardnum;
                c.name = name;
                if ("1".equals(r.p("isdef"))) {
                    for (State.Card x : st.cards) {
                        if (x.uid == u.id) {
                            x.isdef = x == c;
                        }
                    }
                }
                return Resp.ok(obj());
            }
        }
        return Resp.fail(99, "收款账号不存在");
    }
}

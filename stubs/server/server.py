#!/usr/bin/env python3
"""
Stand-in for the app's backend: a small working replacement of the server the app talks to
through network/AuthApi.kt, MainApi.kt, OrderApi.kt and LocationApi.kt, written from the app's
calls alone. It keeps its state in memory (start data from data.json), computes every answer from
that state and answers in the JSON shapes the app's models read: the common wrapper
{"statusCode": "200" | "400", "msg": ..., "record": ..., <top-level extras>}.
Python 3.11 standard library only.

Start:
    python3 stubs/server/server.py [--port 8089] [--data stubs/server/data.json] [--verbose]
  Listens on 127.0.0.1 (port 8089 by default; --port 0 picks a free port). The first line on
  stdout is "listening on http://127.0.0.1:<port>/". Each one-time password it issues is printed
  as "OTP for <mobile>: <code>" (no SMS here). Threaded: the app sends calls in parallel.

Conventions:
  * apis/customers/login_register and apis/customers/verify_otp need no token; every other apis/
    call needs "Authorization: Bearer <token>" (token from verify_otp). A missing or unknown token
    is answered HTTP 401 {"statusCode":"401","msg":...}: the app's re-login path.
  * A malformed call (missing field, unknown id, rule broken) is answered HTTP 200 with
    statusCode "400" and a msg the app shows (English or Arabic after the "language" header).
  * Times are Saudi time (UTC+03:00), as the app reads them.
  * GET maps/api/geocode/json?latlng=LAT,LNG&key=K&language=en|ar answers reverse geocoding in the
    Google shape, from the named places of the data file (ZERO_RESULTS far from all of them).
  * Files: GET files/uploads/<name> (photos sent in multipart calls), GET files/invoices/<n>.pdf
    (invoice of order n), GET static/<name>.png (placeholder pictures named in the data file).

Money (computed from the price list and the customer's area when an order reaches washing):
  subTotal = clothes lines (count x price per service) + products; online orders are charged at
  least "minimum"; total = that + delivery fee (new customers: newCustomerDeliveryDiscountPercent
  off, shown as delFeeDiscount) + bag fee; discount = promo code (percent or amount, maximum,
  per-item list) or, on walk-in orders, the area discount; VAT on (total - discount); gifts
  (joining bonus, wallet coupons = "promocode", free recharge; or loyalty redeem) and refund
  balance come off after VAT, at most maxGiftDiscountPerOrder per kind. A payment is accepted
  when wallet, points (x burnPoints SR) and paid card checkouts (by their merchant transaction id,
  each used once) cover grandTotal; paid orders earn floor(money paid x earnPoints) points.

Test hooks (under stub/, no token):
  POST stub/reset                             -> back to the start data of the data file
  GET  stub/otp/{mobile}                      -> {"mobile", "otp"}: the last code issued to mobile
  POST stub/orders/{id}/status {"status": s, "clothes": [...]?}
        advance an order (id = order _id or orderID) along
        created -> picked -> in_laundry -> washing -> ready -> out_laundry -> delivered -> accepted
        (forward only; skipping allowed). Reaching washing computes the invoice from the price
        list: "clothes" = [{"cloth": "<price-list _id>", "wCount", "iCount", "dCount",
        "wExpressCount", "iExpressCount", "dExpressCount"}] (default: sampleInvoiceItems of the
        data file for the order's type). out_laundry gives a partner (QR) order its boxQRCode.
  GET  stub/orders/{id}                       -> the order (Order shape)
  POST stub/orders/offline {"customer": _id | "mobile": m, "clothes": [...]?, "status"?: "washing",
        "walletPaid"?: amount}   -> create a walk-in (offline) order with its invoice; walletPaid is
        taken from the wallet at the counter (an "offlineWallet" payment line)
  POST stub/carwashorders/{id}/status {"status": "scheduled" | "completed" | "cancelled"}
  GET  stub/settings | POST stub/settings {...}   read / change settings (merged one level deep),
        e.g. {"android": 405} forces the app's update screen, {"pausedServices": {"cloth":
        {"paused": true, "messageEn": ..., "messageAr": ...}}}, {"dutyHours": {"startTime": "00:00",
        "endTime": "23:59"}}, {"announcement": {"enTitle": ..., ...}}, {"minimum": 50}
  POST stub/customers/{_id|mobile}/refund {"refundAmount": x, "refundFreeMoney": y}
        credit a refund balance (as the operator would after a complaint)
  GET  stub/customers/{_id|mobile}            -> the customer's state (User shape + balances)
  Card payments (used by the payment SDK stand-in):
  GET  stub/oppwa/checkouts/{checkoutId}      -> 200 checkout info, 404 unknown
  POST stub/oppwa/checkouts/{checkoutId}/payment {"brand","holder","last4","result"}
        stores the result ("paid" or anything else) that apis/payments/checkPaymentStatus reports.
"""

import argparse
import hashlib
import json
import math
import os
import random
import re
import secrets
import shutil
import signal
import struct
import sys
import tempfile
import threading
import uuid
import zlib
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

SAUDI = timezone(timedelta(hours=3))
APP_VERSION = 404  # the app's own version (4.0.4); "android" above this forces an update

ORDER_STEPS = ["created", "picked", "in_laundry", "washing", "ready", "out_laundry", "delivered", "accepted"]
CARD_METHODS = ("mada", "visa", "mastercard")
SERVICE_KEYS = (  # (count key, price key)
    ("wCount", "wPrice"), ("iCount", "iPrice"), ("dCount", "dPrice"),
    ("wExpressCount", "wExpressPrice"), ("iExpressCount", "iExpressPrice"), ("dExpressCount", "dExpressPrice"),
)
NON_LOYALTY_GIFTS = ("joiningBonus", "promocode", "areaFreeRechargeWallet")

MESSAGES = {
    "token": ("Your session has expired, please log in again.", "انتهت الجلسة، يرجى تسجيل الدخول مرة أخرى."),
    "mobile_required": ("Please enter your mobile number.", "يرجى إدخال رقم الجوال."),
    "mobile_invalid": ("Please enter a valid mobile number.", "يرجى إدخال رقم جوال صحيح."),
    "email_invalid": ("Please enter a valid email address.", "يرجى إدخال بريد إلكتروني صحيح."),
    "otp_sent": ("A verification code was sent to your mobile.", "تم إرسال رمز التحقق إلى جوالك."),
    "otp_required": ("Please enter the verification code.", "يرجى إدخال رمز التحقق."),
    "otp_none": ("Please request a verification code first.", "يرجى طلب رمز التحقق أولا."),
    "otp_wrong": ("The verification code is incorrect.", "رمز التحقق غير صحيح."),
    "otp_expired": ("The verification code has expired, please request a new one.", "انتهت صلاحية رمز التحقق، يرجى طلب رمز جديد."),
    "verified": ("Verified successfully.", "تم التحقق بنجاح."),
    "missing": ("Required field missing: {0}.", "حقل مطلوب مفقود: {0}."),
    "bad_number": ("Invalid number for {0}.", "رقم غير صحيح في {0}."),
    "not_you": ("This request does not belong to the signed-in customer.", "هذا الطلب لا يخص العميل المسجل."),
    "no_customer": ("Customer not found.", "العميل غير موجود."),
    "no_location": ("Address not found.", "العنوان غير موجود."),
    "no_order": ("Order not found.", "الطلب غير موجود."),
    "not_served": ("Sorry, our services are not available in your area yet.", "عذرا، خدماتنا غير متوفرة في منطقتك حاليا."),
    "ok": ("Success.", "تم بنجاح."),
    "saved": ("Saved successfully.", "تم الحفظ بنجاح."),
    "bad_type": ("Unknown type: {0}.", "نوع غير معروف: {0}."),
    "paused": ("{0}", "{1}"),
    "active_order": ("You already have an active order.", "لديك طلب قائم بالفعل."),
    "slot_pickup": ("Please select an available pickup slot.", "يرجى اختيار موعد استلام متاح."),
    "slot_delivery": ("Please select an available delivery slot.", "يرجى اختيار موعد توصيل متاح."),
    "slot": ("Please select an available time slot.", "يرجى اختيار موعد متاح."),
    "no_free_wash": ("You have no free washes left in your package.", "لا توجد غسلات مجانية متبقية في باقتك."),
    "no_product": ("Unknown product: {0}.", "منتج غير معروف: {0}."),
    "order_created": ("Your order has been placed.", "تم إنشاء طلبك."),
    "cannot_cancel": ("This order can no longer be cancelled.", "لا يمكن إلغاء هذا الطلب الآن."),
    "reason_required": ("Please choose a reason.", "يرجى اختيار السبب."),
    "reason_text": ("Please write the reason.", "يرجى كتابة السبب."),
    "cancelled": ("Your order has been cancelled.", "تم إلغاء طلبك."),
    "cannot_accept": ("The order has not been delivered yet.", "لم يتم توصيل الطلب بعد."),
    "accepted": ("Thank you for confirming.", "شكرا لتأكيدك."),
    "rating_range": ("Please rate from 1 to 5 stars.", "يرجى التقييم من 1 إلى 5 نجوم."),
    "cannot_rate": ("Only delivered orders can be rated.", "يمكن تقييم الطلبات المستلمة فقط."),
    "rated": ("Thank you for your rating.", "شكرا لتقييمك."),
    "cart_locked": ("The order is already paid.", "تم دفع الطلب بالفعل."),
    "cart_updated": ("Your cart has been updated.", "تم تحديث السلة."),
    "bad_update": ("Nothing to update.", "لا يوجد ما يتم تحديثه."),
    "status_forbidden": ("This status cannot be set from the app.", "لا يمكن تعيين هذه الحالة من التطبيق."),
    "not_scheduled": ("This order has no scheduled pickup.", "هذا الطلب ليس له موعد استلام."),
    "delivery_updated": ("Delivery time updated.", "تم تحديث موعد التوصيل."),
    "no_invoice": ("The invoice of this order is not ready yet.", "فاتورة هذا الطلب غير جاهزة بعد."),
    "paid_already": ("This order is already paid.", "تم دفع هذا الطلب بالفعل."),
    "promo_invalid": ("Invalid promo code.", "رمز الخصم غير صحيح."),
    "promo_used": ("You have already used this promo code.", "لقد استخدمت رمز الخصم هذا من قبل."),
    "promo_wallet": ("This is a wallet coupon: redeem it in your wallet.", "هذه قسيمة محفظة: استخدمها في محفظتك."),
    "promo_order": ("This promo code can be used on an order invoice.", "يمكن استخدام رمز الخصم في فاتورة الطلب."),
    "promo_applied": ("Promo code applied.", "تم تطبيق رمز الخصم."),
    "promo_removed": ("Promo code removed.", "تم إزالة رمز الخصم."),
    "promo_none": ("No promo code is applied.", "لا يوجد رمز خصم مطبق."),
    "promo_nothing": ("This promo code gives no discount on this order.", "رمز الخصم لا يمنح خصما على هذا الطلب."),
    "coupon_added": ("{0} SR added to your gift balance.", "تمت إضافة {0} ريال إلى رصيد الهدايا."),
    "referral_invalid": ("Invalid referral code.", "رمز الإحالة غير صحيح."),
    "referral_own": ("You cannot use your own referral code.", "لا يمكنك استخدام رمز الإحالة الخاص بك."),
    "referral_once": ("A referral code is already applied to this order.", "تم تطبيق رمز إحالة على هذا الطلب بالفعل."),
    "referral_applied": ("Referral code applied: {0} will be rewarded when this order is paid.", "تم تطبيق رمز الإحالة: سيحصل {0} على مكافأة عند دفع هذا الطلب."),
    "gift_type": ("Unknown gift type.", "نوع هدية غير معروف."),
    "gift_none": ("You have no balance of this kind.", "ليس لديك رصيد من هذا النوع."),
    "gift_offline": ("This balance cannot be used on this order.", "لا يمكن استخدام هذا الرصيد في هذا الطلب."),
    "gift_applied": ("Balance applied.", "تم تطبيق الرصيد."),
    "gift_removed": ("Balance removed.", "تمت إزالة الرصيد."),
    "area_discount_none": ("No area discount applies to this order.", "لا يوجد خصم منطقة لهذا الطلب."),
    "area_discount": ("Area discount applied.", "تم تطبيق خصم المنطقة."),
    "pay_method": ("Unknown payment method: {0}.", "طريقة دفع غير معروفة: {0}."),
    "pay_wallet": ("Your wallet balance is not enough.", "رصيد المحفظة غير كاف."),
    "pay_points": ("Your points are not enough.", "نقاطك غير كافية."),
    "pay_card": ("The card payment was not found or not completed.", "لم يتم العثور على الدفع بالبطاقة أو لم يكتمل."),
    "pay_short": ("The payments do not cover the amount due ({0} SR).", "المدفوعات لا تغطي المبلغ المستحق ({0} ريال)."),
    "pay_amount": ("Invalid amount.", "مبلغ غير صحيح."),
    "paid": ("Payment successful.", "تم الدفع بنجاح."),
    "checkout_unknown": ("Unknown checkout id.", "معرف الدفع غير معروف."),
    "checkout_created": ("Checkout created.", "تم إنشاء عملية الدفع."),
    "payment_done": ("Request successfully processed.", "تمت معالجة الطلب بنجاح."),
    "recharged": ("{0} SR added to your wallet.", "تمت إضافة {0} ريال إلى محفظتك."),
    "bonus_claimed": ("Joining bonus added to your gift balance.", "تمت إضافة مكافأة الانضمام إلى رصيد الهدايا."),
    "bonus_none": ("You are not eligible for the joining bonus.", "أنت غير مؤهل لمكافأة الانضمام."),
    "package_unknown": ("Package not found.", "الباقة غير موجودة."),
    "package_active": ("You already have an active package.", "لديك باقة فعالة بالفعل."),
    "subscribed": ("Subscribed successfully.", "تم الاشتراك بنجاح."),
    "no_subscription": ("You have no active subscription.", "ليس لديك اشتراك فعال."),
    "no_qr_order": ("There is no active order.", "لا يوجد طلب فعال."),
    "qr_active": ("You already have an active box order.", "لديك طلب صندوق فعال بالفعل."),
    "qr_used_up": ("All orders of your package are used.", "تم استخدام جميع طلبات باقتك."),
    "qr_created": ("Your box order has been created.", "تم إنشاء طلب الصندوق."),
    "sales_invalid": ("Invalid sales code.", "رمز المبيعات غير صحيح."),
    "partner_done": ("You are already registered with a partner.", "أنت مسجل لدى شريك بالفعل."),
    "bag_taken": ("This bag number is already in use.", "رقم الكيس مستخدم بالفعل."),
    "partner_registered": ("Partner registration complete.", "تم التسجيل لدى الشريك."),
    "bag_fee": ("Please pay the bag fee to complete the registration.", "يرجى دفع رسوم الكيس لإتمام التسجيل."),
    "bag_bought": ("Bag purchase complete.", "تم شراء الكيس."),
    "images": ("Please add all four photos of the car.", "يرجى إضافة الصور الأربع للسيارة."),
    "carwash_created": ("Your car wash has been booked.", "تم حجز غسيل السيارة."),
    "carwash_unknown": ("Car wash order not found.", "طلب غسيل السيارة غير موجود."),
    "carwash_not_done": ("The car wash is not completed yet.", "لم يكتمل غسيل السيارة بعد."),
    "points_low": ("You do not have enough points.", "ليس لديك نقاط كافية."),
    "redeemed": ("Redeemed successfully.", "تم الاستبدال بنجاح."),
    "profile_updated": ("Profile updated.", "تم تحديث الملف الشخصي."),
    "mobile_fixed": ("The mobile number cannot be changed.", "لا يمكن تغيير رقم الجوال."),
    "within_hours": ("Within working hours.", "ضمن ساعات العمل."),
    "outside_hours": ("Outside working hours.", "خارج ساعات العمل."),
}


class ApiError(Exception):
    """An app-level error: HTTP 200, statusCode "400", msg."""

    def __init__(self, key, *args, status="400"):
        super().__init__(key)
        self.key, self.args_, self.status = key, args, status


class Unauthorized(Exception):
    pass


class NotFound(Exception):
    pass


def text(key, lang, *args):
    en, ar = MESSAGES[key]
    return (ar if lang == "ar" else en).format(*args)


def r2(x):
    return round(float(x) + 1e-9, 2)


def num(value, field, allow_none=False):
    if value is None or value == "":
        if allow_none:
            return None
        raise ApiError("missing", field)
    try:
        v = float(str(value).strip())
    except ValueError:
        raise ApiError("bad_number", field)
    if math.isnan(v) or math.isinf(v):
        raise ApiError("bad_number", field)
    return v


def whole(x):
    """An int when x has no fraction (Gson Integer fields need that), else x."""
    return int(x) if float(x).is_integer() else x


def now():
    return datetime.now(SAUDI)


def ts(dt=None):
    return (dt or now()).strftime("%Y-%m-%d %H:%M:%S")


def iso(dt):
    return dt.astimezone(timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.000Z")


def new_id():
    return uuid.uuid4().hex[:24]


def norm_digits(s):
    s = str(s or "")
    s = s.translate(str.maketrans("٠١٢٣٤٥٦٧٨٩۰۱۲۳۴۵۶۷۸۹", "01234567890123456789"))
    return re.sub(r"\D", "", s)


def norm_mobile(raw):
    d = norm_digits(raw)
    if d.startswith("00"):
        d = d[2:]
    if len(d) == 10 and d.startswith("0"):
        d = "966" + d[1:]
    elif len(d) == 9:
        d = "966" + d
    return d


def hm(s):
    h, m = s.split(":")
    return int(h) * 60 + int(m)


def hm_str(minutes):
    return "%02d:%02d" % (minutes // 60, minutes % 60)


def haversine_km(lat1, lng1, lat2, lng2):
    p = math.pi / 180
    a = (math.sin((lat2 - lat1) * p / 2) ** 2
         + math.cos(lat1 * p) * math.cos(lat2 * p) * math.sin((lng2 - lng1) * p / 2) ** 2)
    return 12742 * math.asin(math.sqrt(a))


def in_polygon(lat, lng, poly):
    inside = False
    j = len(poly) - 1
    for i in range(len(poly)):
        yi, xi = poly[i]
        yj, xj = poly[j]
        if (yi > lat) != (yj > lat) and lng < (xj - xi) * (lat - yi) / (yj - yi) + xi:
            inside = not inside
        j = i
    return inside


def png_bytes(name, w=96, h=48):
    """A solid placeholder picture whose colour follows its name."""
    d = hashlib.sha256(name.encode()).digest()
    rgb = bytes([120 + d[0] % 120, 120 + d[1] % 120, 120 + d[2] % 120])
    raw = b"".join(b"\x00" + rgb * w for _ in range(h))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)

    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def pdf_bytes(lines):
    """A one-page PDF with the given text lines (Latin text only)."""
    def esc(s):
        s = s.encode("latin-1", "replace").decode("latin-1")
        return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    content = "BT /F1 11 Tf 50 790 Td 14 TL " + " ".join("(%s) '" % esc(l) for l in lines) + " ET"
    objs = [
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length %d >>\nstream\n%s\nendstream" % (len(content), content),
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    ]
    out = "%PDF-1.4\n"
    offsets = []
    for i, o in enumerate(objs, 1):
        offsets.append(len(out.encode("latin-1")))
        out += "%d 0 obj\n%s\nendobj\n" % (i, o)
    xref = len(out.encode("latin-1"))
    out += "xref\n0 %d\n0000000000 65535 f \n" % (len(objs) + 1)
    out += "".join("%010d 00000 n \n" % off for off in offsets)
    out += "trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objs) + 1, xref)
    return out.encode("latin-1")


def parse_multipart(body, content_type):
    """multipart/form-data -> ({name: value}, {name: [(filename, type, bytes)]})."""
    m = re.search(r'boundary="?([^";]+)"?', content_type or "")
    if not m:
        raise ApiError("missing", "multipart boundary")
    delim = b"--" + m.group(1).encode("latin-1")
    fields, files = {}, {}
    for part in body.split(delim)[1:]:
        if part.startswith(b"--"):
            break
        if part.startswith(b"\r\n"):
            part = part[2:]
        if part.endswith(b"\r\n"):
            part = part[:-2]
        head, _, data = part.partition(b"\r\n\r\n")
        headers = {}
        for line in head.decode("utf-8", "replace").split("\r\n"):
            if ":" in line:
                k, v = line.split(":", 1)
                headers[k.strip().lower()] = v.strip()
        disp = headers.get("content-disposition", "")
        name = re.search(r'\bname="([^"]*)"', disp)
        if not name:
            continue
        filename = re.search(r'\bfilename="([^"]*)"', disp)
        if filename:
            files.setdefault(name.group(1), []).append(
                (filename.group(1), headers.get("content-type", "application/octet-stream"), data))
        else:
            fields[name.group(1)] = data.decode("utf-8", "replace")
    return fields, files


class State:
    """Everything the server knows; one lock serialises the calls."""

    def __init__(self, data, files_dir):
        self.lock = threading.RLock()
        self.files_dir = files_dir
        os.makedirs(os.path.join(files_dir, "uploads"), exist_ok=True)
        self.settings = data["settings"]
        self.places = data["places"]
        self.areas = {a["_id"]: a for a in data["areas"]}
        self.laundries = data["laundries"]
        self.price_list = {c["_id"]: c for c in data["priceList"]}
        self.sample_items = data.get("sampleInvoiceItems", {})
        self.products = {p["_id"]: p for p in data["products"]}
        self.slot_cfg = data["timeslots"]
        self.plans = data["plans"]
        self.partner_packages = {p["_id"]: p for p in data["partnerPackages"]}
        self.online_packages = {p["_id"]: p for p in data["onlinePackages"]}
        self.promos = {p["code"].upper(): p for p in data["promoCodes"]}
        self.wallet_coupons = {c["code"].upper(): c for c in data["walletCoupons"]}
        self.coupons = data.get("coupons", [])
        self.sales_codes = {s["code"].upper(): s for s in data["salesCodes"]}
        self.reasons = {r["_id"]: r for r in data["reasons"]}
        self.customers, self.by_mobile, self.locations = {}, {}, {}
        self.tokens = {}
        self.otps = {}
        self.orders, self.carwash, self.checkouts, self.subscriptions = {}, {}, {}, {}
        self.ledger = []
        self.used_promos, self.used_coupons, self.used_transactions = set(), set(), set()
        self.next_customer_id = 1001
        self.next_order_id = 5001
        self.next_carwash_id = 301
        self.next_box = 1
        for c in data.get("customers", []):
            self._load_customer(c)

    # ----- customers -------------------------------------------------------------------------

    def _blank_customer(self, mobile):
        cid = self.next_customer_id
        self.next_customer_id += 1
        return {
            "_id": new_id(), "customerID": cid, "mobile": mobile, "name": "", "email": "",
            "firebaseToken": "", "device": "android", "language": "en",
            "referralcode": "", "partnerCode": "", "bagNo": "", "plan": "",
            "bagSettings": "", "bagSettingsAr": "", "autopayment": False,
            "wallet": 0.0, "loyaltyPoints": 0.0,
            "gifts": {"joiningBonus": 0.0, "loyalty_redeem": 0.0, "promocode": 0.0, "areaFreeRechargeWallet": 0.0},
            "refundBalance": {"refundAmount": 0.0, "refundFreeMoney": 0.0},
            "joiningBonusClaimed": False, "location": None, "partnerSubscription": None,
            "pendingBag": None, "signup": True, "created": ts(),
        }

    def _load_customer(self, src):
        c = self._blank_customer(src["mobile"])
        locations = src.get("locations", [])
        for k, v in src.items():
            if k == "locations":
                continue
            if k in ("gifts", "refundBalance"):
                c[k].update({kk: float(vv) for kk, vv in v.items()})
            else:
                c[k] = v
        c["wallet"], c["loyaltyPoints"] = float(c["wallet"]), float(c["loyaltyPoints"])
        c["signup"] = False
        if not c["referralcode"]:
            c["referralcode"] = self._referral_code(c)
        self.next_customer_id = max(self.next_customer_id, int(c["customerID"]) + 1)
        self.customers[c["_id"]] = c
        self.by_mobile[c["mobile"]] = c["_id"]
        for loc in locations:
            loc = dict(loc)
            loc.setdefault("_id", new_id())
            loc["customer"] = c["_id"]
            loc.setdefault("buildingImage", None)
            loc.setdefault("apartmentImage", None)
            self.locations[loc["_id"]] = loc
            c["location"] = loc["_id"]

    def _referral_code(self, c):
        letters = re.sub(r"[^A-Z]", "", (c.get("name") or "").upper())[:4] or "USER"
        return "%s%d" % (letters, c["customerID"])

    def customer_by_key(self, key):
        if key in self.customers:
            return self.customers[key]
        m = norm_mobile(key)
        if m in self.by_mobile:
            return self.customers[self.by_mobile[m]]
        raise ApiError("no_customer")

    def customer_orders(self, c):
        return [o for o in self.orders.values() if o["customer"] == c["_id"]]

    def is_new_customer(self, c):
        return not any(o["paid"] and o["status"] != "cancelled" for o in self.customer_orders(c))

    def total_orders(self, c):
        return sum(1 for o in self.customer_orders(c) if o["status"] in ("delivered", "accepted"))

    def current_area(self, c):
        loc = self.locations.get(c.get("location") or "")
        if loc and loc.get("area") in self.areas:
            return self.areas[loc["area"]]
        return self.areas.get(self.settings.get("defaultArea")) or next(iter(self.areas.values()))

    def active_partner_subscription(self, c):
        s = self.subscriptions.get(c.get("partnerSubscription") or "")
        if s and s["expires"] > now():
            return s
        return None

    def active_online_subscription(self, c):
        best = None
        for s in self.subscriptions.values():
            if s["customer"] == c["_id"] and s["kind"] == "online" and s["expires"] > now():
                if best is None or s["expires"] > best["expires"]:
                    best = s
        return best

    def points_progress(self, c):
        area = self.current_area(c)
        marks = sorted({float(p["points"]) for p in area["loyaltyPoints"].get("redeemPackages", [])})
        pts = c["loyaltyPoints"]
        if not marks:
            return {"startPoints": 0, "endPoints": 0, "percentage": 0, "first": True}
        start, end = 0.0, marks[-1]
        for m in marks:
            if pts < m:
                end = m
                break
            start = m
        if pts >= marks[-1]:
            start = end = marks[-1]
            pct = 100
        else:
            pct = int(max(0.0, min(100.0, (pts - start) * 100.0 / (end - start))))
        return {"startPoints": int(start), "endPoints": int(end), "percentage": pct, "first": start == 0}

    # ----- places and areas --------------------------------------------------------------------

    def nearest_place(self, lat, lng):
        best, dist = None, None
        for p in self.places:
            d = haversine_km(lat, lng, p["lat"], p["lng"])
            if dist is None or d < dist:
                best, dist = p, d
        if best is None or dist > float(self.settings.get("geocodeMaxKm", 25)):
            return None
        return best

    def area_at(self, lat, lng):
        for a in self.areas.values():
            if not a.get("status", True):
                continue
            if a.get("polygon") and in_polygon(lat, lng, a["polygon"]):
                return a
            if a.get("centre") and haversine_km(lat, lng, a["centre"][0], a["centre"][1]) <= float(a.get("radiusKm", 0)):
                return a
        return None

    def laundry_of(self, area):
        for l in self.laundries:
            if l.get("area") == area["_id"]:
                return l
        return {"_id": "ld_" + area["_id"], "name": area.get("name", "")}

    # ----- time slots --------------------------------------------------------------------------

    def cfg(self, kind):
        if kind not in self.slot_cfg:
            raise ApiError("bad_type", kind)
        return self.slot_cfg[kind]

    def day_slots(self, kind):
        cfg = self.cfg(kind)
        out, t, step, close = [], hm(cfg["open"]), int(cfg["slotMinutes"]), hm(cfg["close"])
        while t + step <= close:
            s, e = hm_str(t), hm_str(t + step)
            out.append({"_id": "%s-%s-%s" % (kind, s.replace(":", ""), e.replace(":", "")), "start": s, "end": e})
            t += step
        return out

    def slot(self, kind, slot_id):
        for s in self.day_slots(kind):
            if s["_id"] == slot_id:
                return s
        return None

    def open_slots(self, kind, day):
        """Slots of a date still bookable now."""
        today = now().date()
        if day < today:
            return []
        slots = self.day_slots(kind)
        if day == today:
            limit = now().hour * 60 + now().minute + int(self.cfg(kind).get("leadMinutes", 0))
            slots = [s for s in slots if hm(s["start"]) >= limit]
        return slots

    def pickup_dates(self, kind):
        out, day = [], now().date()
        want = int(self.cfg(kind).get("pickupDays", 3))
        for _ in range(want + 7):
            slots = self.open_slots(kind, day)
            if slots:
                out.append({"date": day.isoformat(), "timeslots": slots})
            if len(out) >= want:
                break
            day += timedelta(days=1)
        return out

    def delivery_dates(self, kind, pickup_day):
        cfg = self.cfg(kind)
        out = []
        first = pickup_day + timedelta(days=int(cfg.get("deliveryAfterDays", 1)))
        for i in range(int(cfg.get("deliveryDays", 3))):
            day = first + timedelta(days=i)
            slots = self.open_slots(kind, day)
            if slots:
                out.append({"date": day.isoformat(), "timeslots": slots})
        return out

    def check_pickup(self, kind, date_s, slot_id):
        day = parse_date(date_s, "pickupDate")
        for s in self.open_slots(kind, day):
            if s["_id"] == slot_id:
                return day, s
        raise ApiError("slot_pickup")

    def check_delivery(self, kind, pickup_day, date_s, slot_id):
        day = parse_date(date_s, "deliveryDate")
        first = pickup_day + timedelta(days=int(self.cfg(kind).get("deliveryAfterDays", 1)))
        if day < first or day > first + timedelta(days=14):
            raise ApiError("slot_delivery")
        for s in self.open_slots(kind, day):
            if s["_id"] == slot_id:
                return day, s
        raise ApiError("slot_delivery")

    # ----- orders ------------------------------------------------------------------------------

    def new_order(self, c, loc, kind, category, **extra):
        oid = self.next_order_id
        self.next_order_id += 1
        area = self.areas.get((loc or {}).get("area") or "") or self.current_area(c)
        o = {
            "_id": new_id(), "orderID": oid, "customer": c["_id"], "location": (loc or {}).get("_id"),
            "area": area["_id"], "type": kind, "category": category, "status": "created",
            "startTime": ts(), "endTime": "", "pickupDate": None, "pickupTimeslot": None,
            "deliveryDate": None, "deliveryTimeslot": None, "buyBag": False, "scheduled": False,
            "clothes": [], "products": [], "payments": [], "paid": False, "invoiced": False,
            "invoiceTime": None, "promo": None, "gifts": {}, "refund": {}, "referredBy": None,
            "areaDiscountApplied": False, "rating": 0, "review": None, "cancellation": None,
            "onlineSubscription": None, "subscription": None, "pickupBagQRCode": None,
            "dropOffBagQRCode": None, "boxQRCode": None, "delFeeNew": False, "freeRechargeGiven": False,
            "totals": {},
        }
        o.update(extra)
        self.orders[o["_id"]] = o
        self.recalc(o)
        return o

    def order_for(self, c, oid):
        o = self.orders.get(oid or "")
        if o is None and oid and str(oid).isdigit():
            o = next((x for x in self.orders.values() if x["orderID"] == int(oid)), None)
        if o is None or (c is not None and o["customer"] != c["_id"]):
            raise ApiError("no_order")
        return o

    def line_total(self, line):
        return sum(float(line.get(ck, 0) or 0) * float(line.get(pk, 0) or 0) for ck, pk in SERVICE_KEYS)

    def make_lines(self, items):
        lines = []
        for it in items:
            cloth = self.price_list.get(it.get("cloth") or it.get("_id") or "")
            if cloth is None:
                raise ApiError("no_product", it.get("cloth"))
            line = {"_id": new_id(), "cloth": {"_id": cloth["_id"], "nameEn": cloth["nameEn"], "nameAr": cloth["nameAr"]},
                    "nameEn": cloth["nameEn"], "nameAr": cloth["nameAr"]}
            for ck, pk in SERVICE_KEYS:
                line[ck] = float(num(it.get(ck, 0) or 0, ck))
                line[pk] = float(cloth.get(pk, 0) or 0)
                line[pk.replace("Price", "Cost")] = r2(line[pk] * 0.6)
            if sum(line[ck] for ck, _ in SERVICE_KEYS) > 0:
                lines.append(line)
        return lines

    def promo_discount(self, o, items_total, base):
        p = o["promo"]
        if not p:
            return 0.0
        if p.get("items"):
            eligible = sum(self.line_total(l) for l in o["clothes"] if l["cloth"]["_id"] in p["items"])
        else:
            eligible = items_total
        d = eligible * float(p.get("percent") or 0) / 100 if float(p.get("percent") or 0) > 0 else float(p.get("amount") or 0)
        if float(p.get("maximum") or 0) > 0:
            d = min(d, float(p["maximum"]))
        return r2(max(0.0, min(d, base)))

    def area_discount(self, o, area):
        ad = area.get("areaDiscount")
        if not ad or not ad.get("status") or float(ad.get("percent") or 0) <= 0:
            return 0.0
        services = ad.get("services") or {}
        flags = {"wCount": "washIron", "iCount": "iron", "dCount": "dryClean",
                 "wExpressCount": "expressWashIron", "iExpressCount": "expressIron", "dExpressCount": "expressDryClean"}
        applicable = 0.0
        for l in o["clothes"]:
            if l["cloth"]["_id"] in (ad.get("excluded_items") or []):
                continue
            for ck, pk in SERVICE_KEYS:
                if services.get(flags[ck]):
                    applicable += l[ck] * l[pk]
        d = applicable * float(ad["percent"]) / 100
        if float(ad.get("maximum") or 0) > 0:
            d = min(d, float(ad["maximum"]))
        return r2(d)

    def recalc(self, o):
        c = self.customers[o["customer"]]
        area = self.areas[o["area"]]
        vat = float(self.settings.get("vatPercent", 15))
        items_total = r2(sum(self.line_total(l) for l in o["clothes"]))
        product_total = r2(sum(p["qty"] * p["price"] for p in o["products"]))
        sub_total = r2(items_total + product_total)
        online = o["category"] == "online"
        minimum = float(self.settings.get("minimum", 0)) if online else 0.0
        base = max(sub_total, minimum) if (o["invoiced"] and online and not o["subscription"]) else sub_total
        del_fee, del_disc = 0.0, None
        if o["invoiced"] and online and not o["subscription"]:
            original = float(area.get("deliveryFee", 0))
            if o["delFeeNew"]:
                pct = float(self.settings.get("newCustomerDeliveryDiscountPercent", 0))
                cut = r2(original * pct / 100)
                del_disc = {"original": original, "discount": cut}
                del_fee = r2(original - cut)
            else:
                del_fee = original
        bag_fee = float(area.get("bagFee", 0)) if o["buyBag"] else 0.0
        total = r2(base + del_fee + bag_fee)
        if o["promo"]:
            discount = self.promo_discount(o, items_total, base)
        elif o["areaDiscountApplied"]:
            discount = self.area_discount(o, area)
        else:
            discount = 0.0
        taxable = r2(max(total - discount, 0.0))
        vat_amt = r2(taxable * vat / 100)
        gross = r2(taxable + vat_amt)
        # gifts and refund come off after VAT, never below zero (any excess goes back)
        room = gross
        for key in ("refundAmount", "refundFreeMoney"):
            used = min(o["refund"].get(key, 0.0), room)
            if used < o["refund"].get(key, 0.0):
                c["refundBalance"][key] = r2(c["refundBalance"][key] + o["refund"][key] - used)
                o["refund"][key] = r2(used)
            room = r2(room - used)
        for key in list(o["gifts"]):
            used = min(o["gifts"][key], room)
            if used < o["gifts"][key]:
                c["gifts"][key] = r2(c["gifts"][key] + o["gifts"][key] - used)
                o["gifts"][key] = r2(used)
            room = r2(room - used)
        o["totals"] = {
            "subTotal": sub_total, "productTotal": product_total, "minimum": minimum, "total": total,
            "delFee": del_fee, "delFeeDiscount": del_disc, "bagFee": bag_fee, "discount": discount,
            "vatPercent": vat, "vatAmt": vat_amt, "grandTotal": r2(room),
            "grandTotalBeforeDiscount": r2(total * (1 + vat / 100)),
        }

    def invoice(self, o, items):
        if o["subscription"] is None and o["category"] == "online":
            o["delFeeNew"] = self.is_new_customer(self.customers[o["customer"]])
        o["clothes"] = self.make_lines(items)
        o["invoiced"] = True
        o["invoiceTime"] = ts()
        self.recalc(o)
        t = o["totals"]
        if o["subscription"]:
            # partner (box) orders are covered by the partner package
            o["payments"] = [{"_id": new_id(), "amount": t["grandTotal"], "method": "subscription"}]
            o["paid"] = True
        elif o["onlineSubscription"]:
            sub = self.subscriptions.get(o["onlineSubscription"])
            if sub:
                pieces = 0.0
                covered = 0.0
                left = float(sub["remainingClothCount"])
                for l in o["clothes"]:
                    for ck, pk in SERVICE_KEYS:
                        n = min(l[ck], max(left - pieces, 0.0))
                        pieces += n
                        covered += n * l[pk]
                sub["remainingClothCount"] = r2(max(left - pieces, 0.0))
                sub["usedClothes"] = int(sub.get("usedClothes", 0) + pieces)
                amount = r2(min(covered * (1 + t["vatPercent"] / 100), t["grandTotal"]))
                if amount > 0:
                    o["payments"] = [{"_id": new_id(), "amount": amount, "method": "subscription"}]
                    o["paid"] = amount + 0.01 >= t["grandTotal"]

    def release_gifts(self, o):
        c = self.customers[o["customer"]]
        for k, v in o["gifts"].items():
            c["gifts"][k] = r2(c["gifts"].get(k, 0.0) + v)
        o["gifts"] = {}

    def release_refund(self, o):
        c = self.customers[o["customer"]]
        for k, v in o["refund"].items():
            c["refundBalance"][k] = r2(c["refundBalance"].get(k, 0.0) + v)
        o["refund"] = {}

    def apply_gift(self, o, gift_type):
        c = self.customers[o["customer"]]
        area = self.areas[o["area"]]
        offline = o["category"] == "offline"
        cap = float(self.settings.get("maxGiftDiscountPerOrder", 0))
        if gift_type == "refund":
            self.release_refund(o)
            self.recalc(o)
            room = o["totals"]["grandTotal"]
            got = 0.0
            for k in ("refundAmount", "refundFreeMoney"):
                take = r2(min(c["refundBalance"].get(k, 0.0), room))
                if take > 0:
                    c["refundBalance"][k] = r2(c["refundBalance"][k] - take)
                    o["refund"][k] = take
                    room = r2(room - take)
                    got += take
            if got <= 0:
                raise ApiError("gift_none")
            self.recalc(o)
            return
        if gift_type in ("gift", "promocode", "joiningBonus", "areaFreeRechargeWallet"):
            keys = [k for k in NON_LOYALTY_GIFTS if not (offline and k == "joiningBonus")]
            if gift_type != "gift":
                keys = [k for k in keys if k == gift_type]
        elif gift_type in ("loyaltyPoints", "loyalty_redeem"):
            use = area.get("useLoyaltyBalance") or {}
            if not use.get("offline" if offline else "online"):
                raise ApiError("gift_offline")
            keys = ["loyalty_redeem"]
        else:
            raise ApiError("gift_type")
        if sum(c["gifts"].get(k, 0.0) for k in keys) + sum(o["gifts"].get(k, 0.0) for k in keys) <= 0:
            raise ApiError("gift_none")
        # one kind of balance per order, and no promo code with it
        self.release_gifts(o)
        o["promo"] = None
        self.recalc(o)
        room = o["totals"]["grandTotal"]
        if cap > 0:
            room = min(room, cap)
        for k in keys:
            take = r2(min(c["gifts"].get(k, 0.0), room))
            if take > 0:
                c["gifts"][k] = r2(c["gifts"][k] - take)
                o["gifts"][k] = r2(o["gifts"].get(k, 0.0) + take)
                room = r2(room - take)
        self.recalc(o)

    def add_points(self, c, points, kind, order=None, package=None):
        if points == 0:
            return
        c["loyaltyPoints"] = r2(c["loyaltyPoints"] + points)
        self.ledger.append({
            "_id": new_id(), "customer": c["_id"], "dateTime": iso(now()), "points": r2(abs(points)), "type": kind,
            "order": {"_id": order["_id"], "orderID": order["orderID"]} if order else None,
            "redeemPackage": {"packageType": package["packageType"]} if package else None,
            "amount": r2(abs(points) * float(self.current_area(c)["loyaltyPoints"].get("burnPoints", 0))),
        })

    def settle_payments(self, c, payments, due, existing=(), burn=None, allow_points=True):
        """Checks the new payment lines against balances and card checkouts; takes the money.
        Returns the stored lines and the amount paid by money (not points)."""
        lines, wallet, points_sar, cards, paid = [], 0.0, 0.0, [], 0.0
        for p in payments:
            if not isinstance(p, dict):
                raise ApiError("pay_amount")
            method = (p.get("paymentType") or p.get("method") or p.get("type") or "").lower()
            amount = r2(num(p.get("amount"), "amount"))
            if amount < 0:
                raise ApiError("pay_amount")
            if method == "wallet":
                wallet += amount
            elif method == "points":
                if not allow_points:
                    raise ApiError("pay_method", method)
                points_sar += amount
            elif method in CARD_METHODS:
                tx = p.get("transactionID") or ""
                co = next((k for k in self.checkouts.values()
                           if k["merchantTransactionId"] == tx and k["customer"] == c["_id"]), None)
                if (not tx or co is None or co.get("result") != "paid" or tx in self.used_transactions
                        or float(co["amount"]) + 0.01 < amount):
                    raise ApiError("pay_card")
                cards.append(tx)
            else:
                raise ApiError("pay_method", method or "-")
            lines.append({"_id": new_id(), "amount": amount, "method": method,
                          **({"transactionID": p["transactionID"]} if p.get("transactionID") else {})})
            paid += amount
        if wallet > c["wallet"] + 0.005:
            raise ApiError("pay_wallet")
        points_needed = 0.0
        if points_sar > 0:
            if not burn:
                raise ApiError("pay_points")
            points_needed = r2(points_sar / burn)
            if points_needed > c["loyaltyPoints"] + 0.005:
                raise ApiError("pay_points")
        if paid + sum(float(e["amount"]) for e in existing) + 0.01 < due:
            raise ApiError("pay_short", whole(r2(due)))
        c["wallet"] = r2(max(c["wallet"] - wallet, 0.0))
        for tx in cards:
            self.used_transactions.add(tx)
        return lines, points_needed, r2(paid - points_sar)

    def pay_order(self, c, o, body, offline):
        if o["paid"]:
            raise ApiError("paid_already")
        if not o["invoiced"]:
            raise ApiError("no_invoice")
        area = self.areas[o["area"]]
        lp = area.get("loyaltyPoints") or {}
        payments = body.get("payments") or []
        if not isinstance(payments, list) or not payments:
            raise ApiError("missing", "payments")
        existing_ids = {p["_id"] for p in o["payments"]}
        new = [p for p in payments if not (isinstance(p, dict) and p.get("_id") in existing_ids)]
        if offline and body.get("promocode") and area.get("areaDiscount") \
                and body["promocode"] == area["areaDiscount"].get("_id") and not o["promo"]:
            o["areaDiscountApplied"] = True
            self.recalc(o)
        lines, points_used, money = self.settle_payments(
            c, new, o["totals"]["grandTotal"], existing=o["payments"], burn=float(lp.get("burnPoints") or 0),
            allow_points=bool((area.get("useLoyaltyBalance") or {}).get("offline" if offline else "online")))
        o["payments"] = o["payments"] + lines
        o["paid"] = True
        if points_used:
            self.add_points(c, -points_used, "payment", order=o)
        if o["promo"]:
            self.used_promos.add((c["_id"], o["promo"]["code"]))
        earned = 0.0
        if lp.get("offline" if offline else "online"):
            earned = float(math.floor(money * float(lp.get("earnPoints") or 0)))
            self.add_points(c, earned, "order", order=o)
        if o["referredBy"]:
            ref = self.customers.get(o["referredBy"])
            if ref:
                ref["wallet"] = r2(ref["wallet"] + float(self.settings.get("referrerReward", 0)))
        afr = area.get("areaFreeRechargeWallet") or {}
        if (offline and body.get("areaFreeRechargePromocode") and body["areaFreeRechargePromocode"] == afr.get("_id")
                and afr.get("status") and self.settings.get("areaFreeRechargeWallet") and not o["freeRechargeGiven"]
                and not o["promo"]):
            c["gifts"]["areaFreeRechargeWallet"] = r2(c["gifts"]["areaFreeRechargeWallet"] + float(afr.get("amount", 0)))
            o["freeRechargeGiven"] = True
        return earned

    # ----- JSON shapes ----------------------------------------------------------------------

    def url(self, base, path):
        if not path:
            return path
        if re.match(r"^https?://", path):
            return path
        return base + path.lstrip("/")

    def location_json(self, loc, base):
        if not loc:
            return None
        keys = ("_id", "type", "latitude", "longitude", "apartmentNo", "floorNo", "buildingNo", "securityMobile",
                "lockCode", "address", "city", "state", "subLocality", "subLocalityAr", "customer", "area")
        out = {k: loc.get(k, "" if k in ("city", "state", "apartmentNo", "floorNo", "buildingNo",
                                         "securityMobile", "lockCode") else None) for k in keys}
        out["buildingImage"] = self.url(base, loc.get("buildingImage"))
        out["apartmentImage"] = self.url(base, loc.get("apartmentImage"))
        return out

    def subscription_json(self, s):
        if not s:
            return None
        if s["kind"] == "partner":
            return {"_id": s["_id"], "customer": s["customer"], "subscription": s["package"],
                    "startDate": iso(s["starts"]), "expiryDate": iso(s["expires"]),
                    "ordersUsed": s.get("ordersUsed", 0)}
        return {"_id": s["_id"], "customer": s["customer"], "package": s["package"], "subscription": s["package"],
                "startDate": iso(s["starts"]), "expiryDate": iso(s["expires"]),
                "remainingClothOrders": s["remainingClothOrders"], "remainingCarwashOrders": s["remainingCarwashOrders"],
                "remainingClothCount": s["remainingClothCount"], "usedClothes": s.get("usedClothes", 0)}

    def online_package_json(self, p, base):
        q = dict(p)
        q["images_en"] = [self.url(base, i) for i in p.get("images_en", [])]
        q["images_ar"] = [self.url(base, i) for i in p.get("images_ar", [])]
        return q

    def user_json(self, c, base):
        return {
            "_id": c["_id"], "customerID": c["customerID"], "mobile": c["mobile"], "name": c["name"],
            "email": c["email"], "firebaseToken": c["firebaseToken"], "device": c["device"],
            "language": c["language"], "status": 1,
            "locationDetails": self.location_json(self.locations.get(c.get("location") or ""), base),
            "totalOrders": self.total_orders(c), "bagNo": c["bagNo"], "wallet": r2(c["wallet"]),
            "subscription": self.subscription_json(self.active_partner_subscription(c)),
            "loyaltyPoints": r2(c["loyaltyPoints"]), "pointsPercentage": self.points_progress(c)["percentage"],
            "autopayment": c["autopayment"], "referralcode": c["referralcode"], "signup": c["signup"],
            "newCustomer": self.is_new_customer(c), "plan": c["plan"], "partnerCode": c["partnerCode"],
            "hashedPhone": hashlib.sha256(c["mobile"].encode()).hexdigest(),
            "hashedEmail": hashlib.sha256((c["email"] or "").strip().lower().encode()).hexdigest() if c["email"] else "",
            "gifts": dict(c["gifts"]), "refundBalance": dict(c["refundBalance"]),
            "bagSettings": c["bagSettings"], "bagSettingsAr": c["bagSettingsAr"],
        }

    def user_in_order_json(self, c, o, base):
        u = self.user_json(c, base)
        u.pop("locationDetails")
        sub = self.active_partner_subscription(c)
        u["subscription"] = sub["_id"] if sub else None
        u["cashback"] = 0.0
        u["deliveryFee"] = {"isNew": bool(o["delFeeNew"])}
        return u

    def laundry_json(self, area, base):
        l = self.laundry_of(area)
        lp = area.get("loyaltyPoints") or {}
        return {
            "_id": l["_id"], "name": l.get("name"),
            "areaFreeRechargeWallet": area.get("areaFreeRechargeWallet"),
            "areaDiscount": area.get("areaDiscount"),
            "loyaltyPoints": {"online": bool(lp.get("online")), "offline": bool(lp.get("offline"))},
            "useLoyaltyBalance": dict(area.get("useLoyaltyBalance") or {"online": False, "offline": False}),
        }

    def product_data_json(self, p, base):
        prod = dict(self.products.get(p["product"], {"_id": p["product"]}))
        if prod.get("imgPath"):
            prod["imgPath"] = self.url(base, prod["imgPath"])
        prod["qty"] = p["qty"]
        return {"product": prod, "qty": p["qty"], "price": p["price"], "cost": p["cost"], "beforePrice": p["beforePrice"]}

    def order_json(self, o, base):
        c = self.customers[o["customer"]]
        area = self.areas[o["area"]]
        t = o["totals"]
        ref = self.customers.get(o["referredBy"] or "")
        return {
            "_id": o["_id"], "orderID": o["orderID"], "billNo": "B%d" % o["orderID"] if o["invoiced"] else "",
            "customer": self.user_in_order_json(c, o, base),
            "location": self.location_json(self.locations.get(o["location"] or ""), base),
            "invoicePdf": self.url(base, "files/invoices/%d.pdf" % o["orderID"]) if o["invoiced"] else None,
            "invoiceTime": o["invoiceTime"] or "",
            "pickupTimeslot": o["pickupTimeslot"], "pickupDate": o["pickupDate"],
            "deliveryDate": o["deliveryDate"], "deliveryTimeslot": o["deliveryTimeslot"],
            "type": o["type"], "rating": o["rating"], "category": o["category"],
            "referredBy": {"_id": ref["_id"], "customerID": str(ref["customerID"]), "name": ref["name"],
                           "mobile": ref["mobile"], "referralcode": ref["referralcode"]} if ref else None,
            "payments": [dict(p) for p in o["payments"]],
            "clothes": [dict(l) for l in o["clothes"]],
            "startTime": o["startTime"], "endTime": o["endTime"],
            "products": [self.product_data_json(p, base) for p in o["products"]],
            "subscriptions": [{"_id": o["onlineSubscription"]}] if o["onlineSubscription"] else [],
            "subscription": o["subscription"],
            "minimum": t["minimum"], "total": t["total"], "vatAmt": t["vatAmt"], "vatPercent": t["vatPercent"],
            "discount": t["discount"], "cashback": 0.0,
            "gifts": ({k: o["gifts"].get(k, 0.0) for k in ("joiningBonus", "loyalty_redeem", "promocode", "areaFreeRechargeWallet")}
                      if o["gifts"] else None),
            "refundDiscount": ({"refundAmount": o["refund"].get("refundAmount", 0.0),
                                "refundFreeMoney": o["refund"].get("refundFreeMoney", 0.0)} if o["refund"] else None),
            "grandTotal": t["grandTotal"], "bagFee": t["bagFee"], "delFee": t["delFee"],
            "productTotal": t["productTotal"],
            "promocode": ({k: o["promo"][k] for k in ("_id", "code", "percent", "type", "perItemDiscount", "maximum")}
                          if o["promo"] else None),
            "laundry": self.laundry_json(area, base), "subTotal": t["subTotal"],
            "areaDiscount": bool(o["category"] == "offline" and (area.get("areaDiscount") or {}).get("status")),
            "paid": o["paid"], "status": o["status"], "buyBag": o["buyBag"], "scheduled": o["scheduled"],
            "customData": {"grandTotalBeforeDiscount": t["grandTotalBeforeDiscount"]},
            "delFeeDiscount": t["delFeeDiscount"],
            "pickupBagQRCode": o["pickupBagQRCode"], "dropOffBagQRCode": o["dropOffBagQRCode"],
            "boxQRCode": o["boxQRCode"],
        }

    def carwash_json(self, w):
        return {"_id": w["_id"], "carwashOrderID": w["carwashOrderID"], "scheduledDate": w["scheduledDate"],
                "timeslot": {"start": w["timeslot"]["start"], "end": w["timeslot"]["end"], "status": True},
                "status": w["status"], "carModel": w["carModel"], "lat": w["lat"], "lng": w["lng"]}

    def customer_points_json(self, c):
        area = self.current_area(c)
        lp = area.get("loyaltyPoints") or {}
        return {
            "customer": {"_id": c["_id"], "customerID": c["customerID"], "device": c["device"], "email": c["email"],
                         "loyaltyPoints": r2(c["loyaltyPoints"]), "mobile": c["mobile"], "name": c["name"],
                         "wallet": r2(c["wallet"]), "gifts": dict(c["gifts"]),
                         "refundBalance": dict(c["refundBalance"]), "autopayment": c["autopayment"]},
            "area": {"_id": area["_id"], "name": area.get("name", ""), "status": bool(area.get("status", True)),
                     "loyaltyPoints": {"burnPoints": float(lp.get("burnPoints") or 0), "online": bool(lp.get("online")),
                                       "offline": bool(lp.get("offline")),
                                       "redeemPackages": lp.get("redeemPackages", []), "terms": lp.get("terms", "")}},
        }


def parse_date(s, field):
    try:
        return datetime.strptime(str(s or "").strip()[:10], "%Y-%m-%d").date()
    except ValueError:
        raise ApiError("missing", field)


# =====================================================================================================
# The endpoints. Each takes (state, ctx) and returns the answer body; ctx holds the request.
# =====================================================================================================

class Ctx:
    def __init__(self, body, fields, files, customer, lang, base, query):
        self.body, self.fields, self.files = body, fields, files
        self.customer, self.lang, self.base, self.query = customer, lang, base, query

    def get(self, *keys, required=False):
        for k in keys:
            v = self.body.get(k)
            if v is not None and v != "":
                # numbers sent where text is meant (codes, ids) are read as text
                return str(v) if isinstance(v, (int, float)) and not isinstance(v, bool) else v
        if required:
            raise ApiError("missing", keys[0])
        return None


def ok(ctx, record=None, msg="ok", *args, **extra):
    out = {"statusCode": "200", "msg": text(msg, ctx.lang, *args) if msg in MESSAGES else msg, "record": record}
    out.update(extra)
    return out


def same_customer(st, ctx, key="customer"):
    """The customer a body names must be the signed-in one."""
    v = ctx.get(key) if isinstance(key, str) else None
    if v and v != ctx.customer["_id"]:
        raise ApiError("not_you")
    return ctx.customer


# ----- auth ------------------------------------------------------------------------------------

def login_register(st, ctx):
    mobile = norm_mobile(ctx.get("finalMobile", "mobile", required=True))
    if not re.fullmatch(r"966\d{9}", mobile):
        raise ApiError("mobile_invalid")
    email = (ctx.get("email") or "").strip()
    if email and not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        raise ApiError("email_invalid")
    signup = mobile not in st.by_mobile
    if signup:
        c = st._blank_customer(mobile)
        c["name"] = (ctx.get("name") or "").strip()
        c["referralcode"] = st._referral_code(c)
        st.customers[c["_id"]] = c
        st.by_mobile[mobile] = c["_id"]
    c = st.customers[st.by_mobile[mobile]]
    if ctx.get("name") and not c["name"]:
        c["name"] = str(ctx.get("name")).strip()
    if email:
        c["email"] = email
    for k in ("firebaseToken", "device", "language"):
        if ctx.get(k):
            c[k] = ctx.get(k)
    code = "%04d" % random.SystemRandom().randrange(10000)
    st.otps[mobile] = {"code": code, "issued": now(), "signup": signup or c["signup"]}
    print("OTP for %s: %s" % (mobile, code), flush=True)
    return ok(ctx, st.user_json(c, ctx.base), "otp_sent", signup=bool(signup or c["signup"]),
              whatsAppSupport=st.settings.get("whatsAppSupport", ""))


def verify_otp(st, ctx):
    code = norm_digits(ctx.get("otp", required=True))
    mobile = norm_mobile(ctx.get("mobile", required=True))
    session = st.otps.get(mobile)
    if session is None or mobile not in st.by_mobile:
        raise ApiError("otp_none")
    if now() - session["issued"] > timedelta(seconds=int(st.settings.get("otpValidSeconds", 600))):
        raise ApiError("otp_expired")
    if not secrets.compare_digest(code, session["code"]):
        raise ApiError("otp_wrong")
    del st.otps[mobile]
    c = st.customers[st.by_mobile[mobile]]
    if ctx.get("email") and not c["email"]:
        c["email"] = str(ctx.get("email")).strip()
    token = secrets.token_hex(24)
    st.tokens[token] = c["_id"]
    user = st.user_json(c, ctx.base)
    user["signup"] = session["signup"]
    c["signup"] = False
    return ok(ctx, user, "verified", token=token, signup=session["signup"])


# ----- location ----------------------------------------------------------------------------------

def check_availability(st, ctx):
    lat = num(ctx.get("latitude", required=True), "latitude")
    lng = num(ctx.get("longitude", required=True), "longitude")
    area = st.area_at(lat, lng)
    if area is None:
        raise ApiError("not_served")
    return ok(ctx, area["_id"])


def save_files(st, ctx, loc):
    for name in ("buildingImage", "apartmentImage"):
        for filename, _ctype, data in ctx.files.get(name, [])[:1]:
            safe = re.sub(r"[^A-Za-z0-9._-]", "_", os.path.basename(filename)) or "photo"
            stored = "%s-%s" % (uuid.uuid4().hex[:8], safe)
            with open(os.path.join(st.files_dir, "uploads", stored), "wb") as f:
                f.write(data)
            loc[name] = "files/uploads/" + stored


def fill_address(st, loc):
    lat, lng = float(loc["latitude"]), float(loc["longitude"])
    p = st.nearest_place(lat, lng)
    if p:
        loc.setdefault("subLocality", p["nameEn"])
        loc.setdefault("subLocalityAr", p["nameAr"])
        if not loc.get("city"):
            loc["city"] = p["cityEn"]
        if not loc.get("state"):
            loc["state"] = p["stateEn"]
        if not loc.get("address"):
            loc["address"] = ", ".join((p["nameEn"], p["cityEn"], p["stateEn"], p["countryEn"]))


def location_create(st, ctx):
    c = same_customer(st, ctx)
    f = ctx.body
    kind = (f.get("type") or "").strip()
    if kind not in ("apartment", "villa"):
        raise ApiError("bad_type", kind or "type")
    lat = num(f.get("latitude"), "latitude")
    lng = num(f.get("longitude"), "longitude")
    area = st.areas.get(f.get("area") or "") or st.area_at(lat, lng)
    if area is None or not area.get("status", True):
        raise ApiError("not_served")
    loc = {"_id": new_id(), "type": kind, "latitude": str(f.get("latitude")).strip(),
           "longitude": str(f.get("longitude")).strip(), "customer": c["_id"], "area": area["_id"],
           "status": f.get("status", "true") == "true", "buildingImage": None, "apartmentImage": None}
    for k in ("apartmentNo", "floorNo", "buildingNo", "securityMobile", "lockCode", "city", "state", "address"):
        loc[k] = (f.get(k) or "").strip()
    fill_address(st, loc)
    save_files(st, ctx, loc)
    st.locations[loc["_id"]] = loc
    c["location"] = loc["_id"]
    return ok(ctx, st.location_json(loc, ctx.base), "saved", customer=st.user_json(c, ctx.base))


def location_update(st, ctx):
    c = same_customer(st, ctx)
    f = ctx.body
    loc = st.locations.get(f.get("_id") or "")
    if loc is None or loc["customer"] != c["_id"]:
        raise ApiError("no_location")
    if f.get("type"):
        if f["type"] not in ("apartment", "villa"):
            raise ApiError("bad_type", f["type"])
        loc["type"] = f["type"]
    if f.get("latitude") or f.get("longitude"):
        lat = num(f.get("latitude"), "latitude")
        lng = num(f.get("longitude"), "longitude")
        area = st.area_at(lat, lng)
        if area is None:
            raise ApiError("not_served")
        if (lat, lng) != (float(loc["latitude"]), float(loc["longitude"])):
            loc["subLocality"] = loc["subLocalityAr"] = None
            loc["address"] = ""
        loc["latitude"], loc["longitude"], loc["area"] = str(f["latitude"]).strip(), str(f["longitude"]).strip(), area["_id"]
    for k in ("apartmentNo", "floorNo", "buildingNo", "securityMobile", "lockCode", "city", "state", "address"):
        if f.get(k) is not None:
            loc[k] = str(f[k]).strip()
    loc = {k: v for k, v in loc.items() if v is not None or k in ("buildingImage", "apartmentImage")}
    fill_address(st, loc)
    save_files(st, ctx, loc)
    st.locations[loc["_id"]] = loc
    c["location"] = loc["_id"]
    return ok(ctx, None, "saved")


def location_search(st, ctx):
    loc = st.locations.get(ctx.get("_id", required=True))
    if loc is None or loc["customer"] != ctx.customer["_id"]:
        raise ApiError("no_location")
    return ok(ctx, [st.location_json(loc, ctx.base)])


def geocode(st, q, base):
    latlng = (q.get("latlng") or [""])[0]
    lang = (q.get("language") or ["en"])[0]
    if not (q.get("key") or [""])[0]:
        return {"status": "REQUEST_DENIED", "results": [], "error_message": "You must use an API key."}
    try:
        lat, lng = [float(x) for x in latlng.split(",")]
    except ValueError:
        return {"status": "INVALID_REQUEST", "results": [], "error_message": "Invalid request. Invalid 'latlng' parameter."}
    p = st.nearest_place(lat, lng)
    if p is None:
        return {"status": "ZERO_RESULTS", "results": []}
    sfx = "Ar" if lang.startswith("ar") else "En"
    comps = [
        {"long_name": p["name" + sfx], "short_name": p["name" + sfx], "types": ["political", "sublocality", "sublocality_level_1"]},
        {"long_name": p["city" + sfx], "short_name": p["city" + sfx], "types": ["locality", "political"]},
        {"long_name": p["state" + sfx], "short_name": p["state" + sfx], "types": ["administrative_area_level_1", "political"]},
        {"long_name": p["country" + sfx], "short_name": "SA", "types": ["country", "political"]},
    ]
    sep = "، " if sfx == "Ar" else ", "
    return {"status": "OK", "results": [{
        "address_components": comps,
        "formatted_address": sep.join(x["long_name"] for x in comps),
        "geometry": {"location": {"lat": lat, "lng": lng}, "location_type": "APPROXIMATE"},
        "place_id": "place_" + hashlib.sha1(p["nameEn"].encode()).hexdigest()[:16],
        "types": ["political", "sublocality", "sublocality_level_1"],
    }]}


# ----- customers -----------------------------------------------------------------------------------

def customers_search(st, ctx):
    cid = ctx.get("_id") or ctx.customer["_id"]
    if cid != ctx.customer["_id"]:
        raise ApiError("not_you")
    return ok(ctx, [st.user_json(ctx.customer, ctx.base)])


def customers_update(st, ctx):
    c = same_customer(st, ctx, key=None)
    if ctx.get("_id") and ctx.get("_id") != c["_id"]:
        raise ApiError("not_you")
    b = ctx.body
    if "autopayment" in b:
        c["autopayment"] = b["autopayment"] in (True, "true", 1, "1")
        return ok(ctx, st.user_json(c, ctx.base), "saved")
    if "bagSettings" in b or "bagSettingsAr" in b:
        c["bagSettings"] = b.get("bagSettings") or ""
        c["bagSettingsAr"] = b.get("bagSettingsAr") or ""
        return ok(ctx, st.user_json(c, ctx.base), "saved")
    if "plan" in b:
        c["plan"] = str(b.get("plan") or "").strip()
        return ok(ctx, text("saved", ctx.lang), "saved")
    if not any(k in b for k in ("name", "email", "mobile")):
        raise ApiError("bad_update")
    if b.get("mobile") and norm_mobile(b["mobile"]) != c["mobile"]:
        raise ApiError("mobile_fixed")
    email = str(b.get("email") or "").strip()
    if email and not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        raise ApiError("email_invalid")
    if "name" in b:
        if not str(b.get("name") or "").strip():
            raise ApiError("missing", "name")
        c["name"] = str(b["name"]).strip()
    if "email" in b:
        c["email"] = email
    return ok(ctx, text("profile_updated", ctx.lang), "profile_updated")


def my_points(st, ctx):
    if ctx.get("_id") and ctx.get("_id") != ctx.customer["_id"]:
        raise ApiError("not_you")
    return ok(ctx, st.customer_points_json(ctx.customer))


def claim_joining_bonus(st, ctx):
    c = same_customer(st, ctx)
    jb = st.settings.get("joiningBonus") or {}
    if not jb.get("enabled") or c["joiningBonusClaimed"]:
        raise ApiError("bonus_none")
    c["gifts"]["joiningBonus"] = r2(c["gifts"]["joiningBonus"] + float(jb.get("amount", 0)))
    c["joiningBonusClaimed"] = True
    return ok(ctx, None, "bonus_claimed")


def recharge_wallet(st, ctx):
    c = same_customer(st, ctx)
    amount = r2(num(ctx.get("wallet", required=True), "wallet"))
    tx = ctx.get("transactionID", required=True)
    if amount <= 0:
        raise ApiError("pay_amount")
    st.settle_payments(c, [{"amount": amount, "paymentType": "mada", "transactionID": tx}], amount)
    c["wallet"] = r2(c["wallet"] + amount)
    return ok(ctx, {"wallet": c["wallet"], "transactionID": tx}, "recharged", whole(amount))


# ----- loyalty and codes -----------------------------------------------------------------------------

def loyalty_search(st, ctx):
    c = same_customer(st, ctx)
    items = [dict(e) for e in reversed(st.ledger) if e["customer"] == c["_id"]]
    total = len(items)
    page = ctx.get("page")
    limit = ctx.get("limit")
    if page is not None and limit is not None:
        p, l = int(num(page, "page")), int(num(limit, "limit"))
        start = max(p - 1, 0) * l if p >= 1 else 0
        items = items[start:start + l]
    area = st.current_area(c)
    burn = float(area["loyaltyPoints"].get("burnPoints") or 0)
    return ok(ctx, items, total_records=total, customer=st.user_json(c, ctx.base), redeemMinimum=100,
              pointsPerRiyal=int(round(1 / burn)) if burn else 0)


def package_redeem(st, ctx):
    c = same_customer(st, ctx)
    pid = ctx.get("package", required=True)
    area = st.current_area(c)
    pkg = next((p for p in area["loyaltyPoints"].get("redeemPackages", []) if p["_id"] == pid), None)
    if pkg is None:
        raise ApiError("package_unknown")
    if c["loyaltyPoints"] + 0.005 < float(pkg["points"]):
        raise ApiError("points_low")
    st.add_points(c, -float(pkg["points"]), "package", package=pkg)
    if pkg["packageType"] == "SAR":
        c["gifts"]["loyalty_redeem"] = r2(c["gifts"]["loyalty_redeem"] + float(pkg["value"]))
    return ok(ctx, st.customer_points_json(c), "redeemed")


def redeem_points(st, ctx):
    c = same_customer(st, ctx)
    area = st.current_area(c)
    burn = float(area["loyaltyPoints"].get("burnPoints") or 0)
    pts = math.floor(c["loyaltyPoints"])
    if pts < 100 or not burn:
        raise ApiError("points_low")
    st.add_points(c, -pts, "package", package={"packageType": "SAR"})
    c["gifts"]["loyalty_redeem"] = r2(c["gifts"]["loyalty_redeem"] + pts * burn)
    return ok(ctx, None, "redeemed", redeemAmount=int(pts * burn))


def verify_promo(st, ctx):
    c = same_customer(st, ctx)
    code = (ctx.get("code", required=True) or "").strip().upper()
    order_id = ctx.get("order")
    if not order_id:
        coupon = st.wallet_coupons.get(code)
        if coupon is None or not coupon.get("status"):
            if code in st.promos:
                raise ApiError("promo_order")
            raise ApiError("promo_invalid")
        if (c["_id"], code) in st.used_coupons:
            raise ApiError("promo_used")
        st.used_coupons.add((c["_id"], code))
        c["gifts"]["promocode"] = r2(c["gifts"]["promocode"] + float(coupon["amount"]))
        return ok(ctx, None, "coupon_added", whole(coupon["amount"]), amount=int(coupon["amount"]))
    o = st.order_for(c, order_id)
    if code in st.wallet_coupons:
        raise ApiError("promo_wallet")
    promo = st.promos.get(code)
    if promo is None or not promo.get("status"):
        raise ApiError("promo_invalid")
    if (c["_id"], code) in st.used_promos:
        raise ApiError("promo_used")
    if o["paid"]:
        raise ApiError("paid_already")
    if not o["invoiced"]:
        raise ApiError("no_invoice")
    st.release_gifts(o)
    o["areaDiscountApplied"] = False
    o["promo"] = dict(promo)
    st.recalc(o)
    if o["totals"]["discount"] <= 0:
        o["promo"] = None
        st.recalc(o)
        raise ApiError("promo_nothing")
    return ok(ctx, st.order_json(o, ctx.base), "promo_applied")


def remove_promo(st, ctx):
    c = same_customer(st, ctx)
    o = st.order_for(c, ctx.get("order", required=True))
    if o["paid"]:
        raise ApiError("paid_already")
    if not o["promo"]:
        raise ApiError("promo_none")
    o["promo"] = None
    st.recalc(o)
    return ok(ctx, st.order_json(o, ctx.base), "promo_removed")


def verify_referral(st, ctx):
    c = same_customer(st, ctx)
    code = (ctx.get("code", required=True) or "").strip().upper()
    o = st.order_for(c, ctx.get("order", required=True))
    ref = next((x for x in st.customers.values() if x["referralcode"].upper() == code), None)
    if ref is None:
        raise ApiError("referral_invalid")
    if ref["_id"] == c["_id"]:
        raise ApiError("referral_own")
    if o["referredBy"]:
        raise ApiError("referral_once")
    if o["paid"]:
        raise ApiError("paid_already")
    o["referredBy"] = ref["_id"]
    return ok(ctx, None, "referral_applied", ref["name"] or ref["referralcode"])


# ----- orders --------------------------------------------------------------------------------------

def active_orders(st, c):
    out = [o for o in st.customer_orders(c)
           if o["status"] not in ("accepted", "cancelled") and not o["subscription"]]
    return sorted(out, key=lambda o: o["orderID"], reverse=True)


def home_screen(st, ctx):
    c = same_customer(st, ctx)
    loc = st.locations.get(ctx.get("location") or "") or st.locations.get(c.get("location") or "")
    if loc is None or loc["customer"] != c["_id"]:
        raise ApiError("no_location")
    area = st.areas.get(loc.get("area")) or st.current_area(c)
    lp = area.get("loyaltyPoints") or {}
    s = st.settings
    jb = s.get("joiningBonus") or {}
    disc = area.get("discount") or {}
    extra = {
        "carwashOrders": [st.carwash_json(w) for w in sorted(st.carwash.values(), key=lambda w: -w["carwashOrderID"])
                          if w["customer"] == c["_id"] and w["status"] not in ("accepted", "cancelled")],
        "customer": st.user_json(c, ctx.base),
        "location": {"_id": loc["_id"], "latitude": loc["latitude"], "longitude": loc["longitude"], "type": loc["type"],
                     "area": {"discount": {"online": float(disc.get("online", 0)), "offline": float(disc.get("offline", 0))},
                              "loyaltyPoints": {"online": bool(lp.get("online")), "offline": bool(lp.get("offline")),
                                                "earnPoints": float(lp.get("earnPoints") or 0),
                                                "burnPoints": float(lp.get("burnPoints") or 0)}}},
        "android": float(s.get("android", APP_VERSION)),
        "referralCode": c["referralcode"],
        "minimum": float(s.get("minimum", 0)),
        "isNewCustomer": st.is_new_customer(c),
        "onlinePackageEnabled": bool(s.get("onlinePackageEnabled")),
        "onlinePackageBanner": st.url(ctx.base, s.get("onlinePackageBanner") or ""),
        "pointsProgress": st.points_progress(c),
        "areaFreeRechargeWallet": bool(s.get("areaFreeRechargeWallet") and (area.get("areaFreeRechargeWallet") or {}).get("status")),
        "slider": [{"imageEn": st.url(ctx.base, x["imageEn"]), "imageAr": st.url(ctx.base, x["imageAr"])} for x in s.get("slider", [])],
        "pausedServices": s.get("pausedServices"),
        "minRefundCombineGift": float(s.get("minRefundCombineGift", 0)),
        "maxGiftDiscountPerOrder": float(s.get("maxGiftDiscountPerOrder", 0)),
        "orderPickupHours": s.get("dutyHours"),
        "whatsAppSupport": s.get("whatsAppSupport", ""),
        "joiningBonus": {"eligibleForJoiningBonus": bool(jb.get("enabled") and not c["joiningBonusClaimed"]),
                         "joiningBonusImage_en": st.url(ctx.base, jb.get("imageEn") or ""),
                         "joiningBonusImage_ar": st.url(ctx.base, jb.get("imageAr") or ""),
                         "joiningBonusAmount": float(jb.get("amount", 0))},
    }
    if lp.get("online"):
        extra["loyaltyPointsConfig"] = {"earnRate": float(lp.get("earnPoints") or 0)}
    if s.get("announcement"):
        extra["announcement"] = s["announcement"]
    sub = st.active_online_subscription(c)
    if sub:
        extra["remainingClothOrders"] = sub["remainingClothOrders"]
        extra["remainingCarwashOrders"] = sub["remainingCarwashOrders"]
        extra["remainingClothCount"] = sub["remainingClothCount"]
    return ok(ctx, [st.order_json(o, ctx.base) for o in active_orders(st, c)], **extra)


def parse_products(st, items):
    out = []
    for it in items or []:
        if not isinstance(it, dict):
            raise ApiError("missing", "product")
        p = st.products.get(it.get("product") or "")
        if p is None or not p.get("status", True):
            raise ApiError("no_product", it.get("product"))
        qty = int(num(it.get("qty"), "qty"))
        if qty <= 0:
            continue
        out.append({"product": p["_id"], "qty": qty, "price": float(p["price"]), "cost": float(p.get("cost", 0)),
                    "beforePrice": float(p.get("beforePrice", p["price"]))})
    return out


def create_order(st, ctx):
    c = same_customer(st, ctx)
    loc = st.locations.get(ctx.get("location", required=True))
    if loc is None or loc["customer"] != c["_id"]:
        raise ApiError("no_location")
    kind = ctx.get("type", required=True)
    if kind not in ("clothes", "carpet"):
        raise ApiError("bad_type", kind)
    paused = (st.settings.get("pausedServices") or {}).get("cloth" if kind == "clothes" else "carpet") or {}
    if paused.get("paused"):
        raise ApiError("paused", paused.get("messageEn", ""), paused.get("messageAr", ""))
    if any(o["category"] == "online" for o in active_orders(st, c)) or \
            any(w["customer"] == c["_id"] and w["status"] not in ("accepted", "cancelled") for w in st.carwash.values()):
        raise ApiError("active_order")
    extra = {"buyBag": bool(ctx.get("buyBag") in (True, "true"))}
    if ctx.get("pickupTimeslot") or ctx.get("pickupDate"):
        pday, pslot = st.check_pickup(kind, ctx.get("pickupDate", required=True), ctx.get("pickupTimeslot", required=True))
        extra.update(pickupDate=pday.isoformat(), pickupTimeslot=pslot, scheduled=True)
        if ctx.get("deliveryTimeslot") or ctx.get("deliveryDate"):
            dday, dslot = st.check_delivery(kind, pday, ctx.get("deliveryDate", required=True),
                                            ctx.get("deliveryTimeslot", required=True))
            extra.update(deliveryDate=dday.isoformat(), deliveryTimeslot=dslot)
        elif kind == "carpet":
            raise ApiError("slot_delivery")
    elif kind == "carpet" or ctx.get("deliveryTimeslot"):
        raise ApiError("slot_pickup")
    if ctx.get("onlineSubscription") in (True, "true"):
        sub = st.active_online_subscription(c)
        if sub is None or sub["remainingClothOrders"] <= 0 or sub["remainingClothCount"] <= 0:
            raise ApiError("no_free_wash")
        sub["remainingClothOrders"] -= 1
        extra["onlineSubscription"] = sub["_id"]
    extra["products"] = parse_products(st, ctx.get("products"))
    o = st.new_order(c, loc, kind, "online", **extra)
    return ok(ctx, o["_id"], "order_created", orderID=o["orderID"])


def orders_search(st, ctx):
    c = ctx.customer
    if ctx.get("_id"):
        return ok(ctx, [st.order_json(st.order_for(c, ctx.get("_id")), ctx.base)])
    same_customer(st, ctx)
    # the history lists finished orders only
    orders = sorted((o for o in st.customer_orders(c) if o["status"] in ("accepted", "cancelled")),
                    key=lambda o: o["orderID"], reverse=True)
    return ok(ctx, [st.order_json(o, ctx.base) for o in orders], total_records=len(orders))


def orders_update(st, ctx):
    c = ctx.customer
    b = ctx.body
    review = b.get("customerReview")
    oid = b.get("_id") or b.get("orderId")
    if not oid:
        raise ApiError("missing", "_id")
    o = st.order_for(c, oid)
    if review is not None:
        if not isinstance(review, dict):
            raise ApiError("missing", "customerReview")
        rating = int(num(review.get("rating"), "rating"))
        if not 1 <= rating <= 5:
            raise ApiError("rating_range")
        if o["status"] not in ("delivered", "accepted"):
            raise ApiError("cannot_rate")
        reason = st.reasons.get(review.get("reasonId") or "")
        if reason is None or reason["type"] not in ("rating_positive", "rating_negative"):
            raise ApiError("reason_required")
        if reason.get("isOther") and not str(review.get("comment") or "").strip():
            raise ApiError("reason_text")
        o["rating"] = rating
        o["review"] = {"rating": rating, "reasonId": reason["_id"], "comment": review.get("comment") or ""}
        return ok(ctx, None, "rated")
    if b.get("payments") is not None:
        earned = st.pay_order(c, o, b, offline=o["category"] == "offline")
        return ok(ctx, None, "paid", loyaltyPoints=earned)
    status = b.get("status")
    if status == "cancelled":
        if o["status"] != "created" or o["paid"]:
            raise ApiError("cannot_cancel")
        canc = b.get("cancellation") or {}
        if isinstance(canc, str):
            canc = {"_id": canc, "reason": b.get("cancellationReason")}
        reason = st.reasons.get(canc.get("_id") or canc.get("id") or "")
        if reason is None or reason["type"] != "cancellation":
            raise ApiError("reason_required")
        if reason.get("isOther") and not str(canc.get("reason") or "").strip():
            raise ApiError("reason_text")
        o["status"] = "cancelled"
        o["cancellation"] = {"_id": reason["_id"], "reason": canc.get("reason") or reason["reasonEn"]}
        st.release_gifts(o)
        st.release_refund(o)
        if o["onlineSubscription"] in st.subscriptions:
            st.subscriptions[o["onlineSubscription"]]["remainingClothOrders"] += 1
        return ok(ctx, None, "cancelled")
    if status == "accepted":
        if o["status"] == "accepted":
            return ok(ctx, None, "accepted")
        if o["status"] == "delivered" or (o["subscription"] and o["status"] == "out_laundry"):
            o["status"] = "accepted"
            o["endTime"] = o["endTime"] or ts()
            return ok(ctx, None, "accepted")
        raise ApiError("cannot_accept")
    if status:
        raise ApiError("status_forbidden")
    if b.get("products") is not None:
        if o["paid"]:
            raise ApiError("cart_locked")
        o["products"] = parse_products(st, b.get("products"))
        st.recalc(o)
        return ok(ctx, None, "cart_updated")
    raise ApiError("bad_update")


def update_delivery(st, ctx):
    c = ctx.customer
    o = st.order_for(c, ctx.get("_id", required=True))
    if not o["scheduled"]:
        raise ApiError("not_scheduled")
    if o["status"] in ("delivered", "accepted", "cancelled"):
        raise ApiError("bad_update")
    dday, dslot = st.check_delivery(o["type"], parse_date(o["pickupDate"], "pickupDate"),
                                    ctx.get("deliveryDate", required=True), ctx.get("deliveryTimeslot", required=True))
    o["deliveryDate"], o["deliveryTimeslot"] = dday.isoformat(), dslot
    return ok(ctx, None, "delivery_updated")


def mark_offline_paid(st, ctx):
    c = ctx.customer
    o = st.order_for(c, ctx.get("_id", required=True))
    if o["category"] != "offline":
        raise ApiError("no_order")
    earned = st.pay_order(c, o, ctx.body, offline=True)
    return ok(ctx, None, "paid", loyaltyPoints=earned)


def unpaid_invoiced(st, ctx):
    o = st.order_for(ctx.customer, ctx.get("_id", required=True))
    if o["paid"]:
        raise ApiError("paid_already")
    if not o["invoiced"]:
        raise ApiError("no_invoice")
    return o


def apply_cashback(st, ctx):
    o = unpaid_invoiced(st, ctx)
    st.apply_gift(o, ctx.get("giftType", required=True))
    return ok(ctx, st.order_json(o, ctx.base), "gift_applied")


def remove_cashback(st, ctx):
    o = unpaid_invoiced(st, ctx)
    if ctx.get("giftType") == "refund":
        st.release_refund(o)
    else:
        st.release_gifts(o)
    st.recalc(o)
    return ok(ctx, st.order_json(o, ctx.base), "gift_removed")


def apply_area_discount(st, ctx):
    o = unpaid_invoiced(st, ctx)
    area = st.areas[o["area"]]
    if o["category"] != "offline" or o["promo"] or st.area_discount(o, area) <= 0:
        raise ApiError("area_discount_none")
    st.release_gifts(o)
    o["areaDiscountApplied"] = True
    st.recalc(o)
    return ok(ctx, st.order_json(o, ctx.base), "area_discount")


def reasons_search(st, ctx):
    kind = ctx.get("type", required=True)
    items = [r for r in st.reasons.values() if r["type"] == kind]
    if not items:
        raise ApiError("bad_type", kind)
    return ok(ctx, [{k: r[k] for k in ("_id", "reasonEn", "reasonAr", "isOther")} for r in items])


def pickup_slots(st, ctx):
    kind = ctx.get("orderType", required=True)
    return ok(ctx, st.pickup_dates(kind))


def delivery_slots(st, ctx):
    kind = ctx.get("orderType", required=True)
    pday, _ = st.check_pickup(kind, ctx.get("pickupDate", required=True), ctx.get("pickupTimeslot", required=True))
    return ok(ctx, st.delivery_dates(kind, pday))


def timeslot_search(st, ctx):
    kind = ctx.get("type", required=True)
    day = parse_date(ctx.get("date", required=True), "date")
    pday = parse_date(ctx.get("pickupdate", required=True), "pickupdate")
    first = pday + timedelta(days=int(st.cfg(kind).get("deliveryAfterDays", 1)))
    if day < first or day > first + timedelta(days=14):
        return ok(ctx, [])
    return ok(ctx, st.open_slots(kind, day))


# ----- payments --------------------------------------------------------------------------------------

def create_checkout(st, ctx):
    c = same_customer(st, ctx)
    amount = r2(num(ctx.get("amount", required=True), "amount"))
    if amount <= 0:
        raise ApiError("pay_amount")
    tx = ctx.get("transactionID", required=True)
    cid = uuid.uuid4().hex.upper()
    st.checkouts[cid] = {"id": cid, "amount": amount, "customer": c["_id"], "merchantTransactionId": tx,
                         "paymentType": ctx.get("paymentType") or "card", "apiType": ctx.get("api_type") or "",
                         "created": ts(), "result": None, "brand": None, "holder": None, "last4": None}
    return ok(ctx, cid, "checkout_created")


def payment_status(st, ctx):
    c = same_customer(st, ctx)
    co = st.checkouts.get(ctx.get("checkoutID", required=True))
    if co is None or co["customer"] != c["_id"]:
        raise ApiError("checkout_unknown")
    record = {"id": co["id"], "paymentType": "DB", "amount": "%.2f" % co["amount"], "currency": "SAR",
              "merchantTransactionId": co["merchantTransactionId"], "paymentBrand": (co["brand"] or "").upper(),
              "card": {"last4Digits": co["last4"] or "", "holder": co["holder"] or ""}, "timestamp": co["created"]}
    if co["result"] == "paid":
        record["result"] = {"code": "000.100.110",
                            "description": "Request successfully processed in 'Merchant in Integrator Test Mode'"}
        return ok(ctx, record, "payment_done")
    record["result"] = {"code": "800.100.151",
                        "description": "The payment was not completed (%s)." % (co["result"] or "no payment made")}
    return ok(ctx, record, record["result"]["description"])


# ----- subscriptions and partners ----------------------------------------------------------------------

def online_subscriptions(st, ctx):
    c = same_customer(st, ctx)
    subs = [s for s in st.subscriptions.values()
            if s["customer"] == c["_id"] and s["kind"] == "online" and s["expires"] > now()]
    return ok(ctx, {"packages": [st.online_package_json(p, ctx.base) for p in st.online_packages.values() if p.get("status")],
                    "subscriptions": [st.subscription_json(s) for s in subs]})


def create_subscription(st, ctx):
    c = same_customer(st, ctx)
    pid = ctx.get("package", required=True)
    pkg = st.partner_packages.get(pid) or st.online_packages.get(pid)
    if pkg is None or not pkg.get("status"):
        raise ApiError("package_unknown")
    kind = "partner" if pid in st.partner_packages else "online"
    if (kind == "partner" and st.active_partner_subscription(c)) or (kind == "online" and st.active_online_subscription(c)):
        raise ApiError("package_active")
    payments = ctx.get("payments")
    if not isinstance(payments, list) or not payments:
        raise ApiError("missing", "payments")
    lines, _, _ = st.settle_payments(c, payments, float(pkg["total_price"]), allow_points=False)
    start = now()
    s = {"_id": new_id(), "customer": c["_id"], "kind": kind, "package": dict(pkg), "starts": start,
         "expires": start + timedelta(days=int(pkg.get("validity", 30))), "payments": lines, "ordersUsed": 0}
    if kind == "online":
        s["package"] = st.online_package_json(pkg, ctx.base)
        s.update(remainingClothOrders=int(pkg.get("no_of_orders", 0)), remainingCarwashOrders=int(pkg.get("carwash_orders", 0)),
                 remainingClothCount=float(pkg.get("max_cloth_per_package", 0)), usedClothes=0)
    else:
        s["package"] = dict(pkg, image_en=st.url(ctx.base, pkg.get("image_en")), image_ar=st.url(ctx.base, pkg.get("image_ar")))
        c["partnerSubscription"] = s["_id"]
    st.subscriptions[s["_id"]] = s
    return ok(ctx, st.subscription_json(s), "subscribed")


def packages_search(st, ctx):
    return ok(ctx, [dict(p, image_en=st.url(ctx.base, p.get("image_en")), image_ar=st.url(ctx.base, p.get("image_ar")))
                    for p in st.partner_packages.values() if p.get("status")])


def subscriptions_search(st, ctx):
    c = same_customer(st, ctx)
    subs = sorted((s for s in st.subscriptions.values() if s["customer"] == c["_id"] and s["kind"] == "partner"),
                  key=lambda s: s["starts"], reverse=True)
    return ok(ctx, [st.subscription_json(s) for s in subs])


def qr_order(st, ctx):
    c = same_customer(st, ctx)
    sid = ctx.get("subscription", required=True)
    o = next((o for o in sorted(st.customer_orders(c), key=lambda o: -o["orderID"])
              if o["subscription"] == sid and o["status"] not in ("accepted", "cancelled")), None)
    if o is None:
        raise ApiError("no_qr_order")
    return ok(ctx, st.order_json(o, ctx.base))


def create_qr_order(st, ctx):
    c = same_customer(st, ctx)
    sub = st.active_partner_subscription(c)
    if sub is None or sub["_id"] != ctx.get("subscription", required=True):
        raise ApiError("no_subscription")
    code = (ctx.get("pickupBagQRCode", required=True) or "").strip()
    if any(o["subscription"] == sub["_id"] and o["status"] not in ("accepted", "cancelled") for o in st.customer_orders(c)):
        raise ApiError("qr_active")
    if sub["ordersUsed"] >= int(sub["package"].get("no_of_orders", 0)):
        raise ApiError("qr_used_up")
    sub["ordersUsed"] += 1
    loc = st.locations.get(c.get("location") or "")
    o = st.new_order(c, loc, "clothes", "online", subscription=sub["_id"], pickupBagQRCode=code)
    return ok(ctx, st.order_json(o, ctx.base), "qr_created")


def partner_registration(st, ctx):
    c = same_customer(st, ctx)
    code = (ctx.get("partnerCode", required=True) or "").strip().upper()
    sales = st.sales_codes.get(code)
    if sales is None:
        raise ApiError("sales_invalid")
    if c["partnerCode"] and c["bagNo"]:
        raise ApiError("partner_done")
    bag = (ctx.get("bagNo") or "").strip()
    if bag and any(x["bagNo"] == bag and x["_id"] != c["_id"] for x in st.customers.values()):
        raise ApiError("bag_taken")
    if bag and float(sales.get("bagFee", 0)) > 0:
        c["pendingBag"] = {"code": code, "bagNo": bag}
        return ok(ctx, int(math.ceil(float(sales["bagFee"]))), "bag_fee")
    c["partnerCode"] = code
    if bag:
        c["bagNo"] = bag
    return ok(ctx, None, "partner_registered")


def bag_purchase(st, ctx):
    c = same_customer(st, ctx)
    code = (ctx.get("partnerCode", required=True) or "").strip().upper()
    sales = st.sales_codes.get(code)
    if sales is None:
        raise ApiError("sales_invalid")
    bag = (ctx.get("bagNo", required=True) or "").strip()
    if any(x["bagNo"] == bag and x["_id"] != c["_id"] for x in st.customers.values()):
        raise ApiError("bag_taken")
    fee = float(sales.get("bagFee", 0))
    st.settle_payments(c, [{"amount": fee, "paymentType": "mada", "transactionID": ctx.get("transactionID", required=True)}], fee)
    c["partnerCode"], c["bagNo"], c["pendingBag"] = code, bag, None
    return ok(ctx, None, "bag_bought")


# ----- car wash ----------------------------------------------------------------------------------------

def carwash_create(st, ctx):
    c = same_customer(st, ctx)
    f = ctx.body
    day, slot = st.check_pickup("carwash", f.get("scheduledDate") or "", f.get("timeslot") or "")
    lat = num(f.get("lat"), "lat")
    lng = num(f.get("lng"), "lng")
    model = (f.get("carModel") or "").strip()
    if not model:
        raise ApiError("missing", "carModel")
    images = ctx.files.get("images", [])
    if len(images) < 4:
        raise ApiError("images")
    if any(o["category"] == "online" for o in active_orders(st, c)) or \
            any(w["customer"] == c["_id"] and w["status"] not in ("accepted", "cancelled") for w in st.carwash.values()):
        raise ApiError("active_order")
    paths = []
    for filename, _ctype, data in images:
        stored = "%s-%s" % (uuid.uuid4().hex[:8], re.sub(r"[^A-Za-z0-9._-]", "_", os.path.basename(filename)) or "photo")
        with open(os.path.join(st.files_dir, "uploads", stored), "wb") as fh:
            fh.write(data)
        paths.append("files/uploads/" + stored)
    sub = st.active_online_subscription(c)
    if sub and sub["remainingCarwashOrders"] > 0:
        sub["remainingCarwashOrders"] -= 1
    w = {"_id": new_id(), "carwashOrderID": st.next_carwash_id, "customer": c["_id"], "scheduledDate": day.isoformat(),
         "timeslot": slot, "lat": lat, "lng": lng, "location": f.get("location") or "", "carModel": model,
         "images": paths, "status": "new", "created": ts()}
    st.next_carwash_id += 1
    st.carwash[w["_id"]] = w
    return ok(ctx, st.carwash_json(w), "carwash_created")


def carwash_update(st, ctx):
    w = st.carwash.get(ctx.get("_id", required=True) or "")
    if w is None or w["customer"] != ctx.customer["_id"]:
        raise ApiError("carwash_unknown")
    if ctx.get("status") != "accepted":
        raise ApiError("status_forbidden")
    if w["status"] != "completed":
        raise ApiError("carwash_not_done")
    w["status"] = "accepted"
    return ok(ctx, None, "accepted")


# ----- catalogues and settings --------------------------------------------------------------------------

def plans_search(st, ctx):
    return ok(ctx, [dict(p) for p in st.plans])


def price_list(st, ctx):
    items = [{k: c.get(k) for k in ("_id", "nameEn", "nameAr", "wPrice", "iPrice", "dPrice",
                                    "wExpressPrice", "iExpressPrice", "dExpressPrice")}
             for c in st.price_list.values()]
    return ok(ctx, items, customerPriceListVAT=str(st.settings.get("customerPriceListVAT", "0")))


def duty_hours(st, ctx):
    d = st.settings.get("dutyHours") or {}
    minute = now().hour * 60 + now().minute
    inside = hm(d.get("startTime", "00:00")) <= minute < hm(d.get("endTime", "23:59"))
    return ok(ctx, {"result": inside, "dutyHours": "%s - %s" % (d.get("startTime"), d.get("endTime"))},
              "within_hours" if inside else "outside_hours")


def carpet_order(st, ctx):
    paused = ((st.settings.get("pausedServices") or {}).get("carpet") or {}).get("paused")
    return ok(ctx, {"carpetOrder": not paused})


def laundries_search(st, ctx):
    return ok(ctx, [{k: l.get(k) for k in ("_id", "name", "logofile", "distance", "time")} for l in st.laundries])


def coupons_search(st, ctx):
    return ok(ctx, [dict(c) for c in st.coupons])


def products_search(st, ctx):
    area = st.current_area(ctx.customer)
    prods = []
    for p in st.products.values():
        if p.get("status") and area["_id"] in p.get("available_areas", []):
            q = dict(p)
            q["imgPath"] = st.url(ctx.base, p.get("imgPath"))
            prods.append(q)
    dates = [{"date": d["date"], "timeslots": [dict(s, status=True, days=[], area=[area["_id"]]) for s in d["timeslots"]]}
             for d in st.pickup_dates("clothes")]
    return ok(ctx, {"products": prods, "dateTimeslots": dates})


ROUTES = {
    "apis/customers/login_register": (login_register, False),
    "apis/customers/verify_otp": (verify_otp, False),
    "apis/areas/checkAvailability": (check_availability, True),
    "apis/location/create": (location_create, True),
    "apis/location/update": (location_update, True),
    "apis/location/search": (location_search, True),
    "apis/customers/search": (customers_search, True),
    "apis/customers/update": (customers_update, True),
    "apis/customers/myPoints": (my_points, True),
    "apis/customers/claimJoiningBonus": (claim_joining_bonus, True),
    "apis/customers/rechargeWallet": (recharge_wallet, True),
    "apis/customers/subscriptions": (online_subscriptions, True),
    "apis/loyaltypoints/search": (loyalty_search, True),
    "apis/loyaltypoints/packageRedeem": (package_redeem, True),
    "apis/loyaltypoints/redeemPoints": (redeem_points, True),
    "apis/promocode/verifyPromoCode": (verify_promo, True),
    "apis/promocode/removePromoCode": (remove_promo, True),
    "apis/orders/verifyReferralCode": (verify_referral, True),
    "apis/orders/customerHomeScreen": (home_screen, True),
    "apis/orders/create": (create_order, True),
    "apis/orders/search": (orders_search, True),
    "apis/orders/update": (orders_update, True),
    "apis/orders/update_delivery": (update_delivery, True),
    "apis/orders/markOfflinePaid": (mark_offline_paid, True),
    "apis/orders/applyWalletCashback": (apply_cashback, True),
    "apis/orders/reApplyWalletCashback": (apply_cashback, True),
    "apis/orders/removeWalletCashback": (remove_cashback, True),
    "apis/orders/applyAreaDiscount": (apply_area_discount, True),
    "apis/orders/qrorder": (qr_order, True),
    "apis/orders/createQROrder": (create_qr_order, True),
    "apis/reasons/search": (reasons_search, True),
    "apis/timeslots/pickupTimeslots": (pickup_slots, True),
    "apis/timeslots/deliveryTimeslots": (delivery_slots, True),
    "apis/timeslots/search": (timeslot_search, True),
    "apis/payments/createCheckoutID": (create_checkout, True),
    "apis/payments/checkPaymentStatus": (payment_status, True),
    "apis/subscriptions/create": (create_subscription, True),
    "apis/subscriptions/search": (subscriptions_search, True),
    "apis/packages/search": (packages_search, True),
    "apis/sales/updatePartnerRegistration": (partner_registration, True),
    "apis/sales/updateBagPurchase": (bag_purchase, True),
    "apis/carwashorders/create": (carwash_create, True),
    "apis/carwashorders/update": (carwash_update, True),
    "apis/plans/search": (plans_search, True),
    "apis/pricelist/search": (price_list, True),
    "apis/settings/dutyHours": (duty_hours, True),
    "apis/settings/carpetOrder": (carpet_order, True),
    "apis/laundries/search": (laundries_search, True),
    "apis/coupons/search": (coupons_search, True),
    "apis/products/search": (products_search, True),
}


# ----- test hooks --------------------------------------------------------------------------------------

def hook(st, method, parts, body, base):
    """stub/... -> (http status, JSON body)."""
    if parts[:1] == ["otp"] and len(parts) == 2 and method == "GET":
        m = norm_mobile(parts[1])
        s = st.otps.get(m)
        if s is None:
            return 404, {"msg": "no code issued for %s" % m}
        return 200, {"mobile": m, "otp": s["code"]}
    if parts[:1] == ["settings"] and len(parts) == 1:
        if method == "POST":
            for k, v in body.items():
                if isinstance(v, dict) and isinstance(st.settings.get(k), dict):
                    for kk, vv in v.items():
                        if isinstance(vv, dict) and isinstance(st.settings[k].get(kk), dict):
                            st.settings[k][kk].update(vv)
                        else:
                            st.settings[k][kk] = vv
                else:
                    st.settings[k] = v
        return 200, st.settings
    if parts[:1] == ["orders"] and parts[1:2] == ["offline"] and method == "POST":
        c = st.customer_by_key(body.get("customer") or body.get("mobile") or "")
        loc = st.locations.get(c.get("location") or "")
        status = body.get("status") or "washing"
        if status not in ORDER_STEPS[ORDER_STEPS.index("washing"):]:
            return 400, {"msg": "status must be one of %s" % ", ".join(ORDER_STEPS[3:])}
        o = st.new_order(c, loc, "clothes", "offline", scheduled=False)
        st.invoice(o, body.get("clothes") or st.sample_items.get("clothes", []))
        o["status"] = status
        if body.get("walletPaid"):
            amount = r2(min(num(body["walletPaid"], "walletPaid"), c["wallet"], o["totals"]["grandTotal"]))
            if amount > 0:
                c["wallet"] = r2(c["wallet"] - amount)
                o["payments"].append({"_id": new_id(), "amount": amount, "method": "offlineWallet"})
        return 200, st.order_json(o, base)
    if parts[:1] == ["orders"] and len(parts) == 2 and method == "GET":
        return 200, st.order_json(st.order_for(None, parts[1]), base)
    if parts[:1] == ["orders"] and len(parts) == 3 and parts[2] == "status" and method == "POST":
        o = st.order_for(None, parts[1])
        target = body.get("status")
        if target not in ORDER_STEPS:
            return 400, {"msg": "status must be one of %s" % ", ".join(ORDER_STEPS)}
        if o["status"] == "cancelled" or ORDER_STEPS.index(target) < ORDER_STEPS.index(o["status"]):
            return 400, {"msg": "order %d is %s: it cannot go to %s" % (o["orderID"], o["status"], target)}
        if body.get("clothes") and o["paid"]:
            return 400, {"msg": "order %d is paid: its invoice cannot change" % o["orderID"]}
        if ORDER_STEPS.index(target) >= ORDER_STEPS.index("washing") and (not o["invoiced"] or body.get("clothes")):
            st.invoice(o, body.get("clothes") or st.sample_items.get(o["type"], []))
        if target == "out_laundry" and o["subscription"] and not o["boxQRCode"]:
            o["boxQRCode"] = "BOX-%03d" % st.next_box
            st.next_box += 1
        if target in ("delivered", "accepted") and not o["endTime"]:
            o["endTime"] = ts()
        o["status"] = target
        return 200, st.order_json(o, base)
    if parts[:1] == ["carwashorders"] and len(parts) == 3 and parts[2] == "status" and method == "POST":
        w = st.carwash.get(parts[1]) or next((x for x in st.carwash.values() if str(x["carwashOrderID"]) == parts[1]), None)
        if w is None:
            return 404, {"msg": "unknown car wash order"}
        target = body.get("status")
        if target not in ("scheduled", "completed", "cancelled"):
            return 400, {"msg": "status must be scheduled, completed or cancelled"}
        if w["status"] in ("accepted", "cancelled"):
            return 400, {"msg": "car wash order is %s" % w["status"]}
        w["status"] = target
        return 200, st.carwash_json(w)
    if parts[:1] == ["customers"] and len(parts) >= 2:
        c = st.customer_by_key(unquote(parts[1]))
        if len(parts) == 3 and parts[2] == "refund" and method == "POST":
            for k in ("refundAmount", "refundFreeMoney"):
                if body.get(k):
                    c["refundBalance"][k] = r2(c["refundBalance"][k] + num(body[k], k))
        u = st.user_json(c, base)
        u["joiningBonusClaimed"] = c["joiningBonusClaimed"]
        return 200, u
    if parts[:2] == ["oppwa", "checkouts"] and len(parts) >= 3:
        co = st.checkouts.get(parts[2])
        if co is None:
            return 404, {"result": {"code": "200.300.404", "description": "invalid or missing parameter"}}
        if len(parts) == 4 and parts[3] == "payment" and method == "POST":
            co["result"] = str(body.get("result") or "unpaid")
            co["brand"], co["holder"], co["last4"] = body.get("brand"), body.get("holder"), body.get("last4")
        return 200, {"id": co["id"], "amount": "%.2f" % co["amount"], "currency": "SAR",
                     "merchantTransactionId": co["merchantTransactionId"], "paymentType": co["paymentType"],
                     "result": co["result"]}
    return 404, {"msg": "unknown hook"}


# ----- HTTP ------------------------------------------------------------------------------------------------

class Handler(BaseHTTPRequestHandler):
    server_version = "StandInBackend/1.0"
    st = None  # set in main
    verbose = False

    def log_message(self, fmt, *args):
        if self.verbose:
            sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))

    def base(self):
        host = self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_address[1]
        return "http://%s/" % host

    def send(self, status, payload, ctype="application/json; charset=utf-8"):
        data = payload if isinstance(payload, bytes) else json.dumps(payload, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def route(self):
        parts = urlsplit(self.path)
        path = unquote(parts.path).lstrip("/")
        for root in ("apis/", "stub/", "maps/", "files/", "static/"):
            i = path.find(root)
            if i > 0 and path[i - 1] == "/":
                path = path[i:]
                break
        return path.rstrip("/"), parse_qs(parts.query)

    def do_GET(self):
        self.handle_any("GET")

    def do_POST(self):
        self.handle_any("POST")

    def handle_any(self, method):
        path, query = self.route()
        raw = self.read_body()
        st = self.st
        try:
            if path.startswith("static/") and method == "GET":
                return self.send(200, png_bytes(path[7:]), "image/png")
            if path.startswith("files/uploads/") and method == "GET":
                name = os.path.basename(path)
                full = os.path.join(st.files_dir, "uploads", name)
                if not name or not os.path.isfile(full):
                    raise NotFound()
                with open(full, "rb") as fh:
                    return self.send(200, fh.read(), "application/octet-stream")
            if path.startswith("files/invoices/") and method == "GET":
                return self.send_invoice(path)
            if path == "maps/api/geocode/json" and method == "GET":
                with st.lock:
                    return self.send(200, geocode(st, query, self.base()))
            ctype = self.headers.get("Content-Type") or ""
            fields, files = {}, {}
            if ctype.startswith("multipart/form-data"):
                fields, files = parse_multipart(raw, ctype)
                body = dict(fields)
            else:
                try:
                    body = json.loads(raw.decode("utf-8")) if raw.strip() else {}
                except ValueError:
                    body = None
                if not isinstance(body, dict):
                    lang = self.headers.get("language") or "en"
                    return self.send(200, {"statusCode": "400", "msg": text("missing", lang, "JSON body"), "record": None})
            if path == "stub/reset" and method == "POST":
                # back to the start data (tests call this before each test)
                with st.lock:
                    Handler.st = State(json.loads(Handler.start_data), st.files_dir)
                return self.send(200, {"statusCode": "200", "msg": "reset"})
            if path.startswith("stub/"):
                with st.lock:
                    status, out = hook(st, method, path.split("/")[1:], body, self.base())
                return self.send(status, out)
            if method != "POST" or path not in ROUTES:
                raise NotFound()
            fn, needs_token = ROUTES[path]
            with st.lock:
                customer = None
                lang = (self.headers.get("language") or "").lower()
                if needs_token:
                    auth = self.headers.get("Authorization") or ""
                    token = auth[7:].strip() if auth.lower().startswith("bearer ") else ""
                    cid = st.tokens.get(token)
                    if not cid or cid not in st.customers:
                        raise Unauthorized()
                    customer = st.customers[cid]
                    lang = lang or customer.get("language") or "en"
                ctx = Ctx(body, fields, files, customer, lang if lang in ("en", "ar") else (body.get("language") or "en"),
                          self.base(), query)
                try:
                    out = fn(st, ctx)
                except ApiError as e:
                    out = {"statusCode": e.status, "msg": text(e.key, ctx.lang, *e.args_), "record": None}
            return self.send(200, out)
        except ApiError as e:  # hooks
            return self.send(400, {"statusCode": e.status, "msg": text(e.key, "en", *e.args_)})
        except Unauthorized:
            lang = (self.headers.get("language") or "en").lower()
            return self.send(401, {"statusCode": "401", "msg": text("token", lang if lang == "ar" else "en")})
        except NotFound:
            return self.send(404, {"statusCode": "404", "msg": "Not found: %s %s" % (method, path)})
        except Exception as e:  # a bug of the stand-in: say so
            import traceback
            traceback.print_exc()
            return self.send(500, {"statusCode": "500", "msg": "Server error: %s" % e})

    def read_body(self):
        length = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(length) if length > 0 else b""

    def send_invoice(self, path):
        st = self.st
        m = re.fullmatch(r"files/invoices/(\d+)\.pdf", path)
        with st.lock:
            o = next((x for x in st.orders.values() if m and x["orderID"] == int(m.group(1))), None)
            if o is None or not o["invoiced"]:
                raise NotFound()
            c = st.customers[o["customer"]]
            t = o["totals"]
            lines = ["Invoice B%d - order %d" % (o["orderID"], o["orderID"]), "Date: %s" % o["invoiceTime"],
                     "Customer: %s (%s)" % (c["name"], c["mobile"]), ""]
            for l in o["clothes"]:
                for ck, pk in SERVICE_KEYS:
                    if l[ck]:
                        lines.append("%s  %s x %g @ %.2f = %.2f" % (l["nameEn"], ck[:-5], l[ck], l[pk], l[ck] * l[pk]))
            for p in o["products"]:
                lines.append("%s x %d @ %.2f" % (st.products.get(p["product"], {}).get("nameEn", p["product"]), p["qty"], p["price"]))
            lines += ["", "Subtotal: %.2f SR" % t["subTotal"], "Delivery fee: %.2f SR" % t["delFee"],
                      "Discount: %.2f SR" % t["discount"], "VAT %g%%: %.2f SR" % (t["vatPercent"], t["vatAmt"]),
                      "Gifts and refund: %.2f SR" % (sum(o["gifts"].values()) + sum(o["refund"].values())),
                      "Grand total: %.2f SR" % t["grandTotal"], "Paid: %s" % ("yes" if o["paid"] else "no")]
        return self.send(200, pdf_bytes(lines), "application/pdf")


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    ap = argparse.ArgumentParser(description="Stand-in backend for the app")
    ap.add_argument("--port", type=int, default=8089)
    ap.add_argument("--data", default=os.path.join(here, "data.json"))
    ap.add_argument("--verbose", action="store_true", help="log every request on stderr")
    args = ap.parse_args()
    Handler.verbose = args.verbose
    with open(args.data, encoding="utf-8") as f:
        Handler.start_data = f.read()
    data = json.loads(Handler.start_data)
    files_dir = tempfile.mkdtemp(prefix="standin-backend-")
    Handler.st = State(data, files_dir)
    httpd = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    httpd.daemon_threads = True
    signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
    print("listening on http://127.0.0.1:%d/" % httpd.server_address[1], flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        httpd.server_close()
        shutil.rmtree(files_dir, ignore_errors=True)


if __name__ == "__main__":
    main()

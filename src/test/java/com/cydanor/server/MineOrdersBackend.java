// Replacement for the app's backend, for tests: the operator's side of the material library
// (system pictures and videos) and a look at what the template, playbill and application
// replacements hold, which no screen of the app shows.
package com.cydanor.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MineOrdersBackend {
    private MineOrdersBackend() {
    }

    /**
     * A system library item of the category; type "3" is used as it is (style "0" picture, "1"
     * video), any other type is a picture to customise. Answers its id.
     */
    public static String addSystemMaterial(String category, String type, String style, String uri) {
        return TemplateHandler.current.addSystemMaterial(category, type, style, uri, "", "0");
    }

    /** The user's templates as "id|name|category|content", oldest first. */
    public static List<String> templates(String userId) {
        List<String> list = new ArrayList<>();
        for (TemplateHandler.Template t : TemplateHandler.current.templates) {
            if (t.userId.equals(userId)) list.add(t.id + "|" + t.name + "|" + t.category + "|" + t.content);
        }
        return list;
    }

    /** The template id bound to the party order, or null. */
    public static String boundTemplate(String orderNo) {
        return TemplateHandler.current.bindings.get(orderNo);
    }

    /** The user's playbills as "title|theme|effect|images", oldest first. */
    public static List<String> programs(String userId) {
        List<String> list = new ArrayList<>();
        for (ProgramHandler.Program p : ProgramHandler.current.programs) {
            if (p.userId.equals(userId)) {
                list.add(p.title + "|" + p.theme + "|" + p.effectType + "|" + String.join(",", p.images));
            }
        }
        return list;
    }

    /** The settle-in form the user filed, or null. */
    public static Map<String, String> shopApplication(String userId) {
        return ApplyHandler.current.shops.get(userId);
    }

    /** The city-partner form the user filed, or null. */
    public static Map<String, String> partnerApplication(String userId) {
        return ApplyHandler.current.agents.get(userId);
    }

    /** The party order's state as the merchant moves it on (e.g. "2" paid and waiting for the party). */
    public static void setPartyOrderStatus(String orderNo, String status) {
        for (PartyHandler.Order o : PartyHandler.current.orders) {
            if (o.orderNo.equals(orderNo)) o.status = status;
        }
    }
}

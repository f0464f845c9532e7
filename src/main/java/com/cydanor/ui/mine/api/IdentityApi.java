/*
 * Wraps five identity and settlement requests, all asynchronous OkGo POSTs tagged with the
 * caller's id, and all report back through IdentityApiCallback via a separate StringCallback per
 * endpoint. Two upload a single image file. One posts both card photos as files together with a
 * name and card number. One submits a real name and card number with two image strings, and one
 * posts a settlement form with a list of image strings. Most of them read the token from
 * UserSession at call time, while uploadIdentityCard takes it as an argument.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdentityApi {
	public static void uploadIdentityCard(String id, String token, String realname, String cardId, String cardZPath, String cardFPath, IdentityApiCallback<String> callback) {
		String url = ApiUrls.isSmUrl;
		Map<String, String> paras = new HashMap<>();

		PostRequest params = OkGo.post(url).tag(id);
		paras.put("token", token);
		paras.put("realname", realname);
		paras.put("card_id", cardId);
		// new File does not check that the path exists, so a bad path shows up only once OkGo
		// builds the request body.
		params.params("card_z", new File(cardZPath));
		params.params("card_f", new File(cardFPath));

		params.params(paras)
				.execute(new IdentityCardUploadCallback(callback));
	}

	public static void uploadImage(String id, String imagePath, IdentityApiCallback callback) {
		// Here the token goes in the query string instead of the form; for example, token abc
		// gives identityCardsFrontUrl followed by ?token=abc.
		String url = ApiUrls.identityCardsFrontUrl + "?token=" + UserSession.getToken();
		PostRequest params = OkGo.post(url).tag(id);
		params.params("image[0]", new File(imagePath))
				.execute(new ImageUploadCallback(callback));

	}

	public static void publishTask(String id, String type, String taskCategoryId, String level1, String content,
								   String money, String time, List<String> icons, String realName, String identityCard,
								   String frontImage, String backImage, String agreement, IdentityApiCallback callback) {
		String url = ApiUrls.settleSaveUrl;

		Request params = OkGo.post(url).tag(id);
		Map<String, String> paras = new HashMap<>();
		// The token is read when the call is made, so later session changes do not affect this
		// request.
		paras.put("token", UserSession.getToken());
		paras.put("type", type);
		paras.put("category_id", taskCategoryId);
		paras.put("level", level1);
		paras.put("content", content);
		paras.put("money", money);
		paras.put("time", time);
		paras.put("real_name", realName);
		paras.put("identity_card", identityCard);
		paras.put("identity_cards_heads", frontImage);
		paras.put("identity_cards_back", backImage);
		paras.put("lara_notice", agreement);
		// Each icon becomes its own text field, indexed by list position. For example, [x, y]
		// gives img[0]=x and img[1]=y. An empty list adds none, and a null list throws before
		// anything is sent.
		for (int i = 0; i < icons.size(); i++) {
			String icon = icons.get(i);
			params.params("img[" + i + "]", icon);
		}
		params.params(paras)
				.execute(new SettleSaveCallback(callback));

	}

	public static void uploadPhoto(String id, String imagePath, IdentityApiCallback callback) {
		// Same as uploadImage, except it targets identityCardsBackUrl and answers through
		// PhotoUploadCallback.
		String url = ApiUrls.identityCardsBackUrl + "?token=" + UserSession.getToken();
		PostRequest params = OkGo.post(url).tag(id);
		params.params("image[0]", new File(imagePath))
				.execute(new PhotoUploadCallback(callback));

	}

	public static void submitIdentity(String id, String realName, String cardId, String imageId1, String imageId2, IdentityApiCallback callback) {
		// The token rides in the query string, while the name, card number and both image strings
		// go as form fields.
		String url = ApiUrls.attestationUrl + "?token=" + UserSession.getToken();
		Request params = OkGo.post(url).tag(id);

		Map<String, String> paras = new HashMap<>();
		paras.put("real_name", realName);
		paras.put("identity_card_number", cardId);
		paras.put("identity_cards_front", imageId1);
		paras.put("identity_cards_back", imageId2);

		params.params(paras)
				.execute(new IdentitySubmitCallback(callback));
	}

	/**
	 * Gets exactly one call per request: onFailure with a described error, or onSuccess with the
	 * body text.
	 */
	public interface IdentityApiCallback<T> {
		void onFailure(@Nullable String message);

		void onSuccess(@Nullable String data);
	}
}

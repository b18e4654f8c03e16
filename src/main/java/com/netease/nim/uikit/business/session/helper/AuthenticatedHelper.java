/*
 * Scans a batch of messages for one one-to-one session and, based on the authentication flags each
 * message carries in its remote extension, posts a local tip into that chat. The extension map is
 * converted to JSON and back into an ExtBean. When CommonUtils.isMan() is true, the tip is sent at
 * most once per session, guarded by a boolean stored under the session id. Otherwise a tip is sent
 * for every qualifying message, with no such guard.
 */
package com.netease.nim.uikit.business.session.helper;

import com.fentavo.commonlib.bean.ExtBean;
import com.fentavo.commonlib.cache.SPUtils;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.commonlib.yunxin.holder.ChatBusinessHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.Map;

//判断是否实名认证
public class AuthenticatedHelper {
   public static void isAuthenticated(List<IMMessage>  message,String sessionId){
       for(int i=0;i<message.size();i++){
           if(isMyMessage(message.get(i),sessionId)){
               Map<String, Object> extMap = message.get(i).getRemoteExtension();
               String extJson = GsonUtil.parseMapToJson(extMap);
               ExtBean extBean = GsonUtil.parseJsonToBean(extJson, ExtBean.class);
               if(null !=extBean){
                   if(CommonUtils.isMan()){
                       // The stored flag is keyed only by sessionId and defaults to false, so the
                       // first message with fromRealAuthenticated equal to 1 sets it, and later
                       // messages or batches for that session skip the tip.
                       if(extBean.getFromRealAuthenticated()==1&&!(boolean) SPUtils.get(sessionId,false)){
                           SPUtils.put(sessionId,true);
                           ChatBusinessHolder.sendLocalTipMessage(sessionId, NimUIKit.getContext().getString(R.string.boyAuthenticatedTips), SessionTypeEnum.P2P);
                       }
                   }else{
                       // Example: three messages in one batch with a positive score and
                       // toRealAuthenticated not equal to 1 produce three tips.
                       if(extBean.getScore()>0&&extBean.getToRealAuthenticated()!=1){
                           ChatBusinessHolder.sendLocalTipMessage(sessionId, NimUIKit.getContext().getString(R.string.girlAuthenticatedTips), SessionTypeEnum.P2P);
                       }
                   }
               }
           }
       }
   }
    /**
     * Matches only P2P messages whose session id equals the given id; a null on either side gives
     * false.
     */
    private static boolean isMyMessage(IMMessage message,String sessionId) {
        return message.getSessionType() == SessionTypeEnum.P2P
                && message.getSessionId() != null
                && sessionId != null
                && message.getSessionId().equals(sessionId);
    }
}

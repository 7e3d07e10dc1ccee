/*
 * Shows traffic-violation results for one vehicle record passed in the DETAIL extra. It fetches a
 * captcha image, lets the user type the code, then posts a search form and scrapes the returned
 * HTML into a list. Network work runs on plain background threads (getData for the captcha, UpDate
 * and query for the search), which report back only by sending numbered messages to handler on the
 * UI thread. Message 120 shows the captcha, 100 reloads it, 200 fills the adapter and saves the
 * vehicle to preferences, and 50 shows an alert. The fields yzm and models carry worker results to
 * the handler, so each is set before its message is sent.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavia.appplugin.adapter.WzcxAdapter;
import com.bratavia.appplugin.db.Wzcx_NameTx;
import com.bratavia.appplugin.models.WzItem;
import com.bratavia.appplugin.models.WzcxModel;
import com.bratavia.appplugin.utils.DataConversion;
import com.bratavia.appplugin.utils.PreferencesService;
import com.bratavia.appplugin.utils.config;
import com.bratavia.appplugin.utils.myclient;
import com.bratavia.appplugin.widget.LoadingDialog;
import com.bratavia.appplugin.widget.MyListview;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/***
 *违法查询详情的页面
 * */
public class WzcxDetailActivity extends Activity{
	ImageView imageViewBack;
	TextView textViewMsg;
	TextView nullMsg;
	private Button editInfos;
	/**
	 * The typed captcha code; query reads it as the rand parameter, and every handler case clears
	 * it.
	 */
	EditText editTextYZM;
	ImageView imageViewYZM;
	Button buttonSubmit;
	LoadingDialog mLoadingDialog;
	private MyListview mContentList;
	WzcxAdapter mWzcxAdapter;
	private ListView listView;
	/**
	 * Vehicle record taken from the DETAIL extra; findView, query and handler case 200 dereference
	 * it, so the activity needs that extra.
	 */
	Wzcx_NameTx mDetail;
	PreferencesService service;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wzcxdetail_activity);
		if(getIntent().getExtras()!=null){
			mDetail = (Wzcx_NameTx) getIntent().getExtras().get("DETAIL");
		}
		findView();
		InitData();
		if(DataConversion.isNetworkAvailable(this)){
			//显示遮罩层，建立线程，运行子线程
			if(m_ProgressDialog!=null){
				m_ProgressDialog.show();
			}else{
			m_ProgressDialog = ProgressDialog.show(WzcxDetailActivity.this, "请稍后 ...", "数据加载中 ...", true);
			}
				Thread thread = new Thread(null, viewData,"MagentoBackground");  
		        thread.start();
		}else{
			Toast.makeText(WzcxDetailActivity.this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Besides binding views, fills the plate and engine-number labels from mDetail and creates the
	 * preference service used later in case 200.
	 */
	private void findView(){
		mLoadingDialog = new LoadingDialog(this, R.style.dialog);
		imageViewYZM = (ImageView) findViewById(R.id.imageViewYZM);
		textViewMsg = (TextView) findViewById(R.id.textViewMsg);
		nullMsg = (TextView) findViewById(R.id.nullMsg);
		editTextYZM = (EditText) findViewById(R.id.editTextYZM);
		imageViewBack =  (ImageView) findViewById(R.id.imageViewBack);
		buttonSubmit =  (Button) findViewById(R.id.buttonSubmit);
		mContentList =(MyListview)findViewById(R.id.Wzcx_contentList);
		mWzcxAdapter = new WzcxAdapter(WzcxDetailActivity.this);
		mContentList.setAdapter(mWzcxAdapter);
		editInfos = (Button)findViewById(R.id.editInfos);
		((TextView)findViewById(R.id.carNum)).setText(mDetail.getLicensePlateNum());
		((TextView)findViewById(R.id.fdjhNum)).setText(mDetail.getFdjh());
		service = new PreferencesService(this);
		service.getPreference();
	}

	private void InitData() {
		imageViewBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back goes to the list screen and finishes this one, so it is not left on the
				// stack.
				Intent intent  = new Intent(WzcxDetailActivity.this,WzcxListActivity.class);
				startActivity(intent);
				finish();
			}
		});
		  
		editInfos.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Editing hands the same record to the add screen under DETAILEDIT with VALUE set
				// to EDIT, then closes this screen.
				Intent intent = new Intent(WzcxDetailActivity.this,AddCPHMinfoActivity.class);
				intent.putExtra("VALUE", "EDIT");
				intent.putExtra("DETAILEDIT", mDetail);
				startActivity(intent);
				finish();
			}
		});
		
		buttonSubmit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				 // The search runs on a new thread because query does blocking HTTP;
				 // mLoadingDialog stays up until case 50, 100 or 200 dismisses it.
				 if(DataConversion.isNetworkAvailable(WzcxDetailActivity.this)){
					 mLoadingDialog.show();
						new Thread(new Runnable() {
							 
							@Override
							public void run() {
								UpDate();
							}
						}).start();
				 }else{
					 Toast.makeText(WzcxDetailActivity.this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
				 }
			}
		});
		
		// Shared by onCreate and codeImageRun, so every captcha load runs getData on a fresh
		// thread.
		viewData = new Runnable(){
			public void run() {
				getData();
			}
		};
		//验证码图片
		imageViewYZM.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				codeImageRun();
			}
		});
	}
	
	//验证码
	protected void codeImageRun() {
		 // Skips reloading once the activity is finishing, since case 100 can call this after the
		 // user has left.
		 if (isFinishing()) return;
		 if(DataConversion.isNetworkAvailable(WzcxDetailActivity.this)){
			  // The thread starts before the dialog is shown, but its message is handled on this
			  // main thread only after this method returns, so the dismiss in case 120 cannot come
			  // before show().
			  Thread thread = new Thread(null, viewData,"MagentoBackground");  
		      thread.start();
			  if(m_ProgressDialog!=null){
					m_ProgressDialog.show();
				}else{
					m_ProgressDialog = ProgressDialog.show(WzcxDetailActivity.this, "请稍后 ...", "数据加载中 ...", true);
				}
						    
		 }else{
			 Toast.makeText(WzcxDetailActivity.this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
		 }
		
	}
	/**
	 * Runs on the submit thread; protocol and IO failures both become message 50 with the same
	 * text, and query itself sends the result messages on success.
	 */
	protected void UpDate() {
		try {
			query();
		} catch (ClientProtocolException e) {
			Message msg =new Message();
			msg.what=50;
			msg.obj = "无数据";
			handler.sendMessage(msg);
		} catch (IOException e) {
			Message msg =new Message();
			msg.what=50;
			msg.obj = "无数据";
			handler.sendMessage(msg);
		}
		// 隐藏软键盘
		View v = getCurrentFocus();  
		if(v !=null){  
		    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
			imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);  
		}   
		 
	}

	/**
	 * m_ProgressDialog covers captcha loading, and mLoadingDialog covers the query. Message 50 can
	 * come from either request, so it closes both dialogs.
	 */
	ProgressDialog m_ProgressDialog = null; 
	private Runnable viewData;  
	Bitmap yzm = null;
	HttpClient client = myclient.getclient();
	/**
	 * Built during field setup on the main thread, so handleMessage runs on the UI thread and may
	 * touch views that the workers must not.
	 */
	private Handler handler = new Handler() {
		 
		public void handleMessage(Message msg) {   
			super.handleMessage(msg);
			switch(msg.what){
			case 50:
				if(mLoadingDialog != null){
					mLoadingDialog.dismiss(); 
				}
				if(m_ProgressDialog!=null){
					m_ProgressDialog.dismiss();
				}
				editTextYZM.setText("");
				 String Alertmsg = (String)msg.obj; 
				 Alert(Alertmsg);
				break; 
	        // Reached when the page has no next-inspection date; shows an empty message line and
	        // fetches a new captcha for another try.
	        case 100:  
	        	editTextYZM.setText("");
	           textViewMsg.setText(msg.obj+"");
	           if(mLoadingDialog != null){
					mLoadingDialog.dismiss(); 
				}
	           codeImageRun();//重新取得一张图请重新输入
	            break;
	        // yzm may be null if the image request failed or the bytes did not decode, which
	        // leaves the image view empty.
	        case 120:
	        	editTextYZM.setText("");
		     	imageViewYZM.setImageBitmap(yzm);
	        	if(m_ProgressDialog!=null){
					m_ProgressDialog.dismiss();
				}
	        	 break;
	        // An empty or null models list shows the no-record text instead of touching the
	        // adapter.
	        case 200:
	        	editTextYZM.setText("");
	        	 String allMsg = (String)msg.obj;
	        	 textViewMsg.setText(allMsg);
	        	//取得违章信息
				if(models == null || models.size()==0){
					nullMsg.setText("无违章记录");
					nullMsg.setVisibility(View.VISIBLE);
				}else{
					nullMsg.setVisibility(View.GONE);
					mWzcxAdapter.setDatas(models);
				}
								
				// Keeps the stored cardid, DABH and init_push values and overwrites the vehicle
				// fields with this record's values.
				Map<String, String> map = service.getPreference();
				service.save(map.get("cardid"), map.get("DABH"), mDetail.getLicensePlateNum(), mDetail.getFdjh(), map.get("init_push"),mDetail.getSfsxPostion(),mDetail.getNumber());
				if(mLoadingDialog != null){
					mLoadingDialog.dismiss(); 
				}
	        	break;
	        } 
		}   
	};  
	/**
	 * Posts the search form and scrapes the HTML; every outcome is reported through handler, never
	 * by return value.
	 */
	private void query() throws ClientProtocolException, IOException {
		//发送查询请求
		String url= config.wzcx2011;
		 
		HttpPost post=new HttpPost(url);
		 
		List<NameValuePair> params=new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("newsearch", "1"));
		String chexing = mDetail.getChexing();
		params.add(new BasicNameValuePair("chexing", chexing));
		String cphm = mDetail.getLicensePlateNum();
		params.add(new BasicNameValuePair("keywords", cphm));
		params.add(new BasicNameValuePair("begindate", "2011-6-27"));
		// Month and day have no leading zeros, so the end date is always today in that short form.
		params.add(new BasicNameValuePair("enddate", new SimpleDateFormat("yyyy-M-d").format(new Date())));
		String fdjh = mDetail.getFdjh();
		params.add(new BasicNameValuePair("fdjh", fdjh));
		// Trimmed and lowercased before sending; for example " Ab3K " is sent as "ab3k".
		String rand = editTextYZM.getText().toString().trim().toLowerCase();
		params.add(new BasicNameValuePair("rand", rand));
		post.setEntity(new UrlEncodedFormEntity(params,"UTF-8"));
		HttpResponse response=myclient.getclient().execute(post);
		if(response.getStatusLine().getStatusCode()==200){
			InputStream inputStream=response.getEntity().getContent();
			BufferedReader reader= new BufferedReader(new InputStreamReader(inputStream));
			String line="";
			String str="";
			// Lines are joined with no separator, so the patterns below can match text that
			// spanned several lines in the response.
			while((line=reader.readLine())!=null){
				str=str+line;
			}
			String msg = "";
			// Neither branch returns, so parsing continues below after message 50 is sent.
			if(str.indexOf("请输入正确的验证码")!=-1){
				Message message =new Message();
				message.what=50;
				message.obj = "请输入正确的验证码";
				handler.sendMessage(message);
			}else if(str.indexOf("没有找到匹配的机动车信息")!=-1){
				Message message =new Message();
				message.what=50;
				message.obj = "没有找到匹配的机动车信息";
				handler.sendMessage(message);
			}
			// Captures everything after the label up to the next double quote; if it is missing,
			// message 100 is sent and parsing stops.
			Pattern date_ptn = Pattern.compile("下一检验日期是：(.*?)\"");
			Matcher matcher = date_ptn.matcher(str);
			if(matcher.find()){  
				MatchResult result = matcher.toMatchResult();
				msg = "下一检验日期是: "+ result.group(1);
			}else{
				
				Message message =new Message();
				message.what=100;
				message.obj = "";
				handler.sendMessage(message);
			
				// Returning here leaves models as it was from any earlier search.
				return;
			}
			
			//取得违章数据
			Pattern wz_ptn = Pattern.compile("</script>    <tr>        <td class=\"first_td bg1\">1</td>(.*?)<tr><td colspan='6' class='end_tr'><div id=\"pager\">");
			Matcher wzmathcher = wz_ptn.matcher(str);		
			models = new ArrayList<WzcxModel>();
			if(wzmathcher.find()){
				String wz_html = wzmathcher.group(0);//取得表格段
				
				//匹配出每行数据
				Pattern hang = Pattern.compile("<tr>        <td class=\"first_td bg1\">(.*?)</td>        <td class=\"bg2\">(.*?)</td>        <td class=\"bg1\">(.*?)</td>        <td class=\"bg2\">(.*?)</td>        <td class=\"bg1\">(.*?)-(.*?)<font color=\"blue\">罚款金额(.*?)元</font></td>        <td class=\"end_td bg2\"><font color=red>(.*?)</font></td>    </tr>");
				Matcher hangMatcher = hang.matcher(wz_html);
			    List <WzItem> wzItems = new ArrayList<WzItem>();
				while(hangMatcher.find()){
					String msgitems1 = hangMatcher.group(1);//序号
					String msgitems2 = hangMatcher.group(2);//监控编号
					WzItem wzItem = new WzItem("序号: "+msgitems1+", 监控编号: "+msgitems2,"");
					wzItems.add(wzItem);
					WzcxModel dwzcuModel= new WzcxModel();
					// Each stored value already carries its display label, so the adapter can show
					// the strings as they are.
					dwzcuModel.setXh("序号: "+msgitems1);
					dwzcuModel.setJkbh("监控编号: "+msgitems2);
					dwzcuModel.setWfsj("违法时间: "+hangMatcher.group(3));//违规时间
					dwzcuModel.setWfdd("违法地点: "+hangMatcher.group(4));//违规地点
					dwzcuModel.setWfbm("违法编码: "+hangMatcher.group(5));//违法编码
					dwzcuModel.setWfxw("违法行为: "+hangMatcher.group(6));//违法行为
					dwzcuModel.setFkje("罚款金额: "+hangMatcher.group(7));//罚款金额
					dwzcuModel.setClzt("处理状态: "+hangMatcher.group(8));//处理状态
					models.add(dwzcuModel);
				}
				
			}
			// Sent even when the table is not found, in which case models is empty and case 200
			// shows the no-record text.
			Message message =new Message();
			message.what=200;
			message.obj = msg;
			handler.sendMessage(message);
		}else{
			Message msg =new Message();
			msg.what=50;
			msg.obj = "接口调用失败";
			handler.sendMessage(msg);
		}
		
	} 
	/**
	 * Filled on the submit thread before message 200 is sent, then read by case 200 on the UI
	 * thread.
	 */
	ArrayList<WzcxModel> models;
	/**
	 * Any failure becomes message 50; otherwise the image, possibly null, is stored in yzm before
	 * message 120 is sent.
	 */
	final void getData() {  
		try {
			yzm = getCodeImage();  
		    Message msg =new Message();
			msg.what=120;
			msg.obj = "";
			handler.sendMessage(msg);
		} catch (ClientProtocolException e) {
			Message msg =new Message();
			msg.what=50;
			msg.obj = "无数据";
			handler.sendMessage(msg);
		} catch (IOException e) {
			Message msg =new Message();
			msg.what=50;
			msg.obj = "无数据";
			handler.sendMessage(msg);
		}
		
		 
	}
	private Bitmap getCodeImage() throws ClientProtocolException, IOException {
		// The random number makes each request URL differ.
		String url = config.yzm_url+ "?background="+Math.random();
		HttpGet get = new HttpGet(url);
		HttpResponse response= myclient.getclient().execute(get);
		Bitmap bmm = null;
		
		if(response.getStatusLine().getStatusCode()==200){
			HttpEntity entity = response.getEntity();
			byte[] res =  EntityUtils.toByteArray(entity);
			// decodeByteArray returns null for bytes it cannot decode, and bmm stays null for any
			// status other than 200.
			bmm = BitmapFactory.decodeByteArray(res, 0, res.length);
			if(bmm != null){
				Log.i("height",bmm.getHeight()+"");
			}
		}
		return bmm;
	}
	/***
	 * 验证完提示信息框
	 */
	public void showInfo(String title,String msg){
		new AlertDialog.Builder(WzcxDetailActivity.this).setTitle(title)
		.setMessage(msg)
		.setPositiveButton("返回", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		}).show();
	}
	final void Alert(String msg) {
		// A dialog is not shown on a finishing activity, since message 50 can arrive after the
		// user has left.
		if (isFinishing()) return;

        new AlertDialog.Builder(WzcxDetailActivity.this).setTitle("提示")
        .setMessage(msg).setPositiveButton("确定", null).show();
	}
	
}

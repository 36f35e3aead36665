/*
 * Forwards electrocardiogram read results to the success callback held in options, one call per
 * list item: readDataFinish sends detection results and readDiagnosisDataFinish sends diagnoses,
 * each wrapped in an object field.
 */
package uts.sdk.modules.asmEvmero

import com.evmero.protocol.listener.data.IECGReadDataListener
import com.evmero.protocol.model.datas.EcgDetectResult
import com.evmero.protocol.model.datas.EcgDiagnosis
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

//心电数据回调监听
internal open class ECGReadDataListener(options : EvmeroOptions) : IECGReadDataListener {
    open var options : EvmeroOptions = options

	init {
		this.options = options
	}

    override fun readDataFinish(resultList: List<EcgDetectResult>){ 
        console.log("读取ECG 数据完成")
        // A list of three results gives three separate success calls; an empty list gives none,
        // only the log line.
        for (i in resultList.indices){
            options?.success?.invoke(object : UTSJSONObject() {
                var detectData = resultList[i]
            })
        }
    }

    override fun readDiagnosisDataFinish(resultList: List<EcgDiagnosis>){
        console.log("读取ECG 数据完成")
        for (i in resultList.indices){
            options?.success?.invoke(object : UTSJSONObject() {
                var diagnosisData = resultList[i]
            })
        }
    }
 }
